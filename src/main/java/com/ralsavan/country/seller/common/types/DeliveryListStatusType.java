/*
 * Four list filters, each pairing a label, the receive and take status values to query with, a
 * count-label format and a tab position.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 配送单列表类型：全部，未送达，未签收，已签收
 */
public enum DeliveryListStatusType {
    /**
     * ALL carries null statuses, meaning no filter.
     */
    ALL("All", null, null, "All(%d)", 0),
    /**
     * Traced through the values: NOT_DELIVERED sets only takeStatus 0, NOT_SIGNED sets
     * receiveStatus 0 with takeStatus 1, and SIGNED sets only receiveStatus 1.
     */
    NOT_DELIVERED("Not Delivered", null, 0, "Not Delivered(%d)", 1),
    NOT_SIGNED("Not Signed", 0, 1, "Not Signed(%d)", 2),
    SIGNED("Signed", 1, null, "Signed(%d)", 3),
    ;

    private String type;

    /**
     * 签收状态
     */
    private Integer receiveStatus;

    /**
     * 提货（送出）状态
     */
    private Integer takeStatus;

    /**
     * A format with one %d: String.format(SIGNED.getDisplayName(), 5) gives Signed(5).
     */
    private String displayName;

    /**
     * Runs 0 to 3 in declaration order, the same as ordinal().
     */
    private int position;

    DeliveryListStatusType(String type, Integer receiveStatus, Integer takeStatus, String displayName, int position) {
        this.type = type;
        this.receiveStatus = receiveStatus;
        this.takeStatus = takeStatus;
        this.displayName = displayName;
        this.position = position;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public Integer getTakeStatus() {
        return takeStatus;
    }

    public String getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPosition() {
        return position;
    }
}
