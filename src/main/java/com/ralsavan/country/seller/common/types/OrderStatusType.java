/*
 * Defines the order-list tabs. Each tab holds a status string, a label that holds %d for a count,
 * and a tab position. ALL carries an empty status string. The setters change the shared constants,
 * so an edit reaches every screen that uses the constant.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 订单状态
 */

public enum OrderStatusType {

    /**
     * ALL stores "" rather than null, so getOrderStatus() on it returns an empty string.
     */
    ALL("", "All(%d)" ,0),
    CONFIRMING("confirming", "Pending Confirmation(%d)", 1),
    PENDING_PAYMENT("pending_payment", "Pending Payment(%d)", 2),
    PENDING_DELIVERY("pending_delivery", "Pending Delivery(%d)", 3),
    UNCONFIRMED_DELIVERY("unconfirmed_delivery", "Unconfirmed Delivery(%d)", 4),
    COMPLETED("completed", "Complete(%d)", 5),
    CANCELLED("cancelled","Cancelled(%d)", 6),
    //售后
    UNCOMPLETED("uncompleted", "Uncompleted(%d)", 7),
    /**
     * Positions run from 0 to 8 in declaration order.
     */
    REFUND("refund", "Refund(%d)", 8),
;

    private String orderStatus;

    private String orderStatusName;

    private int position;

    OrderStatusType(String orderStatus, String orderStatusName, int position) {

        this.orderStatus = orderStatus;
        this.orderStatusName = orderStatusName;
        this.position = position;
    }

    /**
     * Formatting "Pending Payment(%d)" with 4 gives "Pending Payment(4)".
     */
    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Nothing keeps positions distinct, or in declaration order, after this setter changes one.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        return "OrderStatusType{" +
                "orderStatus='" + orderStatus + '\'' +
                ", orderStatusName='" + orderStatusName + '\'' +
                ", position=" + position +
                '}';
    }
}
