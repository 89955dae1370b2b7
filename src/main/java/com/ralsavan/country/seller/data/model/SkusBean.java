/*
 * Describes one SKU of a goods item: its price, stock, sale attributes, wholesale pricing, stock
 * per warehouse, and the warehouse currently chosen for it. Identity is the pair (skuId, goodsId):
 * equals and hashCode use only these two, so two beans with different prices or stock still count
 * as equal in sets and as map keys.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;
import java.util.Map;

public class SkusBean  implements Cloneable{
    private Long skuId;
    private Long goodsId;
    private String skuName;
    private String skuAttr;
    private double marketPrice;
    private int skuStock;
    private String saleAttrValueIds;
    private double wholesaleDiscount;
    private Map<String, Double> wholesalePriceMap;
    private List<WarehouseStock> warehouseStockList;
    /**
     * This is a primitive long, so a SKU with no warehouse chosen reads as 0 rather than null.
     */
    private long nowChooseWarehouseId;
    private String nowChooseWarehouseName;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public long getNowChooseWarehouseId() {
        return nowChooseWarehouseId;
    }

    public List<WarehouseStock> getWarehouseStockList() {
        return warehouseStockList;
    }

    public void setWarehouseStockList(List<WarehouseStock> warehouseStockList) {
        this.warehouseStockList = warehouseStockList;
    }

    public void setNowChooseWarehouseId(long nowChooseWarehouseId) {
        this.nowChooseWarehouseId = nowChooseWarehouseId;
    }

    public String getNowChooseWarehouseName() {
        return nowChooseWarehouseName;
    }

    public void setNowChooseWarehouseName(String nowChooseWarehouseName) {
        this.nowChooseWarehouseName = nowChooseWarehouseName;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setWholesaleDiscount(double wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public String getSaleAttrValueIds() {
        return saleAttrValueIds;
    }

    public void setSaleAttrValueIds(String saleAttrValueIds) {
        this.saleAttrValueIds = saleAttrValueIds;
    }

    public double getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public Map<String, Double> getWholesalePriceMap() {
        return wholesalePriceMap;
    }

    public void setWholesalePriceMap(Map<String, Double> wholesalePriceMap) {
        this.wholesalePriceMap = wholesalePriceMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkusBean)) return false;
        SkusBean bean = (SkusBean) o;
        // Both ids must be non-null on this bean before equals is called, or a
        // NullPointerException follows. A null id on the other bean only makes equals return
        // false, because Long.equals(null) is false.
        if (this.getSkuId().equals(bean.getSkuId()) && this.getGoodsId().equals(bean.getGoodsId())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two ids as skuId.hashCode() * 31 + goodsId.hashCode(). For example, skuId 2
        // and goodsId 5 give 2 * 31 + 5 = 67. Like equals, this needs both ids to be non-null.
        return this.getSkuId().hashCode() * 31 + this.getGoodsId().hashCode();
    }

    @Override
    public SkusBean clone() throws CloneNotSupportedException {
        // Object.clone copies fields only one level deep, so the clone shares the same
        // wholesalePriceMap and warehouseStockList objects with the original; changing an entry
        // through one bean shows in the other.
        SkusBean cloneBean = (SkusBean) super.clone();
        cloneBean.setWholesalePriceMap(this.wholesalePriceMap);
        return cloneBean;
    }
}
