/*
 * Adds a list of notice rows to BaseResultBean's result fields. Each row is a plain holder of
 * identifiers and the receiver's name, with getters and setters and no logic.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Answer of warehouseStock/searchDeliverNotice: the delivery notices still waiting to go out of
 * stock.
 */
public class DeliveryNoticeListResultBean extends BaseResultBean {

    /**
     * Null until set. The list is kept as passed, so changes a caller makes to it show up here.
     */
    private List<OrderDeliveryListBean> orderDeliveryList;

    public List<OrderDeliveryListBean> getOrderDeliveryList() {
        return orderDeliveryList;
    }

    public void setOrderDeliveryList(List<OrderDeliveryListBean> orderDeliveryList) {
        this.orderDeliveryList = orderDeliveryList;
    }

    /**
     * One row carries five separate identifiers: a boxed Integer id, which may be null, and the
     * strings deliveryNoticeId, deliveryNoticeNo, deliveryNoticeCode and orderCode. None is
     * derived from another, so the caller must read the exact field it needs.
     */
    public static class OrderDeliveryListBean {
        private Integer id;
        private String deliveryNoticeId;
        private String deliveryNoticeNo;
        private String deliveryNoticeCode;
        private String orderCode;
        private String receiverName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDeliveryNoticeId() {
            return deliveryNoticeId;
        }

        public void setDeliveryNoticeId(String deliveryNoticeId) {
            this.deliveryNoticeId = deliveryNoticeId;
        }

        public String getDeliveryNoticeNo() {
            return deliveryNoticeNo;
        }

        public void setDeliveryNoticeNo(String deliveryNoticeNo) {
            this.deliveryNoticeNo = deliveryNoticeNo;
        }

        public String getDeliveryNoticeCode() {
            return deliveryNoticeCode;
        }

        public void setDeliveryNoticeCode(String deliveryNoticeCode) {
            this.deliveryNoticeCode = deliveryNoticeCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }
    }
}
