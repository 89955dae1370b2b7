/*
 * Plain holder of one warehouse's stock figure; warehouseId and sellableNum are primitives, so
 * unset values read as 0, while warehouseName may be null.
 */
package com.ralsavan.country.seller.data.model;

/**
 * A SKU's stock in one warehouse, as the goods answers list it per SKU.
 */
public class WarehouseStock {
    private long warehouseId;
    private String warehouseName;
    /**
     * An int count; the setter accepts any value, negatives included.
     */
    private int sellableNum;

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getSellableNum() {
        return sellableNum;
    }

    public void setSellableNum(int sellableNum) {
        this.sellableNum = sellableNum;
    }
}
