/*
 * Groups the data for one logistics entry of an order: a task name with its time text, an optional
 * delivery notice and delivery record, a warehouse flag, and order and delivery ids. It is a
 * mutable holder with no checks. Values come in through the two-argument constructor or the
 * setters and the getters return them unchanged.
 */
package com.ralsavan.country.seller.data.model;

public class OrderDetailsLogisticsBean {

    String taskName;
    String time;

    /**
     * Both models may stay null; nothing here requires either one to be set.
     */
    OrderDeliveryNoticeModel deliveryNoticeModel;

    OrderDeliveryRecordModel orderDeliveryRecordModel;

    /**
     * true 有仓储
     */
    boolean isWarehouseEnabled;

    /**
     * Starts at -1 and keeps that value until setOrderId is called, since neither constructor sets
     * it.
     */
    long orderId = -1;
    /**
     * Starts as an empty string rather than null, so getDeliveryId returns a non-null value until
     * setDeliveryId is given null.
     */
    String deliveryId = "";

    public OrderDetailsLogisticsBean() {
    }

    /**
     * Sets only the task name and time; the models stay null, the flag false, orderId -1 and
     * deliveryId empty.
     */
    public OrderDetailsLogisticsBean(String taskName, String time) {
        this.taskName = taskName;
        this.time = time;
    }

    public OrderDeliveryNoticeModel getDeliveryNoticeModel() {
        return deliveryNoticeModel;
    }

    public void setDeliveryNoticeModel(OrderDeliveryNoticeModel deliveryNoticeModel) {
        this.deliveryNoticeModel = deliveryNoticeModel;
    }

    public OrderDeliveryRecordModel getOrderDeliveryRecordModel() {
        return orderDeliveryRecordModel;
    }

    public void setOrderDeliveryRecordModel(OrderDeliveryRecordModel orderDeliveryRecordModel) {
        this.orderDeliveryRecordModel = orderDeliveryRecordModel;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints every field, with each nested model shown through its own toString or as null
        // when unset.
        return "OrderDetailsLogisticsBean{" +
                "deliveryNoticeModel=" + deliveryNoticeModel +
                ", orderDeliveryRecordModel=" + orderDeliveryRecordModel +
                ", isWarehouseEnabled=" + isWarehouseEnabled +
                ", taskName='" + taskName + '\'' +
                ", time='" + time + '\'' +
                ", orderId=" + orderId +
                ", deliveryId='" + deliveryId + '\'' +
                '}';
    }

}
