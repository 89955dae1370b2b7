/*
 * Defines the three delivery-notice tabs, each with a type label, a stock-out status number, a
 * label that holds %d for a count, and a tab position.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 配送通知列表类型：全部列表，未出库列表，已出库列表
 */
public enum DeliveryNoticesListType {
    /**
     * ALL carries a null status, so getStockOutStatus() returns null for it; NOT_OUT carries 0 and
     * OUT carries 1.
     */
    ALL("All", null, "All(%d)", 0),
    NOT_OUT("Not Delivered", 0, "Not Delivered(%d)", 1),
    OUT("Delivered", 1, "Delivered(%d)", 2),
    ;

    private String type;

    /**
     * 出库状态
     */
    private Integer stockOutStatus;

    private String displayName;

    private int position;

    DeliveryNoticesListType(String type, Integer stockOutStatus, String displayName, int position) {
        this.type = type;
        this.stockOutStatus = stockOutStatus;
        this.displayName = displayName;
        this.position = position;
    }


    public Integer getStockOutStatus() {
        return stockOutStatus;
    }

    public String getType() {
        return type;
    }

    /**
     * Formatting "Not Delivered(%d)" with 3 gives "Not Delivered(3)".
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Positions run from 0 to 2 in declaration order, so here they equal ordinal().
     */
    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "DeliveryNoticesListType{" +
                "type='" + type + '\'' +
                ", stockOutStatus=" + stockOutStatus +
                ", displayName='" + displayName + '\'' +
                ", position=" + position +
                '}';
    }
}
