/*
 * Carries the answer to opening an order for editing or delivery: a result code and message, the
 * order header and its item lines. The header and items are typed with
 * OrderToEditOrDeliveryOrderResultModel's nested classes, so the model mapping can reuse them
 * directly.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import java.util.List;

/**
 * Wire form of {@link OrderToEditOrDeliveryOrderResultModel} (mapped field by field).
 */
public class OrderToEditOrDeliveryOrderResultEntity {

    private int code;
    private String message;
    private OrderToEditOrDeliveryOrderResultModel.OrderModel order;
    /**
     * Stays null when never set, so callers need to check it before iterating; otherwise it holds
     * the list reference that was passed in, with no copy.
     */
    private List<OrderToEditOrDeliveryOrderResultModel.ItemsModel> items;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderToEditOrDeliveryOrderResultModel.OrderModel getOrder() {
        return order;
    }

    public void setOrder(OrderToEditOrDeliveryOrderResultModel.OrderModel order) {
        this.order = order;
    }

    public List<OrderToEditOrDeliveryOrderResultModel.ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<OrderToEditOrDeliveryOrderResultModel.ItemsModel> items) {
        this.items = items;
    }

}
