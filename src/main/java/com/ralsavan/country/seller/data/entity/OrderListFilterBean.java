/*
 * Holds the criteria a user picked for narrowing an order list: a time window, a buyer name, an
 * order code and an origin type, all set through plain setters with no checks.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.common.types.OrderOriginType;

/**
 * Search filter of the order screens, posted on the event bus by the order drawer.
 */
public class OrderListFilterBean {

    /**
     * Begin and end times are kept as strings exactly as given; nothing here parses them or checks
     * that begin comes before end.
     */
    private String beginTime;
    private String endTime;
    private String userName;
    private String orderCode;
    /**
     * Like every field here, it stays null until its setter is called.
     */
    private OrderOriginType orderOriginType;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public OrderOriginType getOrderOriginType() {
        return orderOriginType;
    }

    public void setOrderOriginType(OrderOriginType orderOriginType) {
        this.orderOriginType = orderOriginType;
    }

}
