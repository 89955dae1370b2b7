/*
 * Adds one order id to the shared result fields.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Answer of creating a cash-spot or appointment order ("billing/add"): the new order's id.
 */
public class AddOrderBean extends BaseResultBean {

    /**
     * A boxed Long, so it stays null when the answer leaves it out.
     */
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

}
