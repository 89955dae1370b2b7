/*
 * Carries the answer to turning an order into a delivery order: a result code and message, the
 * order header, its item lines, pickup and warehouse details, a quota list and the logistics
 * companies to choose from. Apart from code and message, every field reuses a nested type of
 * OrderToDeliveryOrderResultModel, or DeliveryNoticeDetailBean's company type. Mapping onto the
 * model therefore passes the same objects along rather than converting them.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;

import java.util.List;

/**
 * Wire form of {@link OrderToDeliveryOrderResultModel} (mapped field by field).
 */
public class OrderToDeliveryOrderResultEntity {

    /**
     * An int, so a result that never sets it reads 0; the message beside it is null in that case.
     */
    private int code;
    private String message;
    private OrderToDeliveryOrderResultModel.OrderModel order;
    /**
     * Lists are stored and returned as the same reference with no copy, so changes made through a
     * getter's list show in this object; a list that is never set stays null rather than empty.
     */
    private List<OrderToDeliveryOrderResultModel.ItemsModel> items;
    private OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup;
    private OrderToDeliveryOrderResultModel.WarehouseModel warehouse;
    private List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> zzhDeliveryQuotaList;
    private List<DeliveryNoticeDetailBean.LogisticsCompanysBean> logisticsCompanys;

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

    public OrderToDeliveryOrderResultModel.OrderModel getOrder() {
        return order;
    }

    public void setOrder(OrderToDeliveryOrderResultModel.OrderModel order) {
        this.order = order;
    }

    public List<OrderToDeliveryOrderResultModel.ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<OrderToDeliveryOrderResultModel.ItemsModel> items) {
        this.items = items;
    }

    public OrderToDeliveryOrderResultModel.OrderPickupModel getOrderPickup() {
        return orderPickup;
    }

    public void setOrderPickup(OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup) {
        this.orderPickup = orderPickup;
    }

    public OrderToDeliveryOrderResultModel.WarehouseModel getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(OrderToDeliveryOrderResultModel.WarehouseModel warehouse) {
        this.warehouse = warehouse;
    }

    public List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> getZzhDeliveryQuotaList() {
        return zzhDeliveryQuotaList;
    }

    public void setZzhDeliveryQuotaList(List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> zzhDeliveryQuotaList) {
        this.zzhDeliveryQuotaList = zzhDeliveryQuotaList;
    }

    public List<DeliveryNoticeDetailBean.LogisticsCompanysBean> getLogisticsCompanys() {
        return logisticsCompanys;
    }

    public void setLogisticsCompanys(List<DeliveryNoticeDetailBean.LogisticsCompanysBean> logisticsCompanys) {
        this.logisticsCompanys = logisticsCompanys;
    }
}
