/*
 * Defines the tabs of the arrange-delivery list. Each tab has a type label, a delivery-notice
 * status number, a label that holds %d for a count, and a tab position. ALL carries null in place
 * of a status.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 安排配送列表类型
 */
public enum ArrangeDeliveryListType {
    ALL("All", null, "All(%d)", 0),
    NOT_ARRANGED("Not Arranged", 0, "Not Arranged(%d)", 1),
    /**
     * Status 2 falls between NOT_ARRANGED (0) and ARRANGED (1) in tab order, so the tab order
     * comes from position and not from the status number.
     */
    PARTIAL_ARRANGED("Partial Arranged", 2, "Partial Arranged(%d)", 2),
    ARRANGED("Arranged", 1, "Arranged(%d)", 3),
    ;

    private String type;

    /**
     * This is an Integer rather than an int so ALL can hold null; unboxing ALL's value to an int
     * throws NullPointerException.
     */
    private Integer deliveryNoticeStatus;

    private String displayName;

    private int position;

    ArrangeDeliveryListType(String type, Integer deliveryNoticeStatus, String displayName, int position) {
        this.type = type;
        this.deliveryNoticeStatus = deliveryNoticeStatus;
        this.displayName = displayName;
        this.position = position;
    }


    public Integer getDeliveryNoticeStatus() {
        return deliveryNoticeStatus;
    }

    public String getType() {
        return type;
    }

    /**
     * Formatting "Arranged(%d)" with 5 through String.format gives "Arranged(5)". The %d needs an
     * integer argument.
     */
    public String getDisplayName() {
        return displayName;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ArrangeDeliveryListType{" +
                "type='" + type + '\'' +
                ", deliveryNoticeStatus=" + deliveryNoticeStatus +
                ", displayName='" + displayName + '\'' +
                ", position=" + position +
                '}';
    }
}
