/*
 * Holds an order id with the time the order was confirmed and the time it was received, as stored
 * values only.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of OrderDeliveryTrackModel (mapped field by field).
 */
public class OrderDeliveryTrackEntity {

    private long orderId;
    /**
     * Both times are strings with no parsing here; either stays null until it is set.
     */
    private String confirmedTime;
    private String receivedTime;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getConfirmedTime() {
        return confirmedTime;
    }

    public void setConfirmedTime(String confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

}
