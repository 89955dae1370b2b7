/*
 * Collects the parameters for a delivery request: carrier details, order code, send date and days,
 * and user id. It also holds a list of delivery entries and a list of item entries, each a nested
 * bean. Every new instance starts with one empty DeliveryListModel already in deliveryList, while
 * itemsJsonArray starts empty. The top-level fee and the item quantities, weights and prices are
 * Strings, whereas DeliveryListModel keeps amounts as doubles and ids as primitives. The class
 * only stores values and has no serialization code of its own.
 */
package com.ralsavan.country.seller.data.model;

import java.util.ArrayList;
import java.util.List;

public class OrderDeliveryParamModel {

    /**
     * carrierType and the two carrier ids are wrapper types, so they stay null until set. userId
     * is a primitive long and defaults to 0.
     */
    private Integer carrierType;
    private Long carrierSubaccountId;
    private Long carrierUserId;
    private String carrierName;
    private String deliveryExpressFee;
    private String carrierMobile;
    private boolean isWarehouseEnabled;
    private String orderCode;
    private String sendDate;
    private String sendDays;
    private long userId;
    /**
     * Both lists exist from construction, so their getters return non-null lists unless a setter
     * was given null.
     */
    private List<DeliveryListModel> deliveryList = new ArrayList<>();
    private List<ItemsJsonArrayModel> itemsJsonArray = new ArrayList<>();

    {
        // Field initializers run first in textual order, so deliveryList already exists here. On a
        // fresh instance getDeliveryList().get(0) is valid. Replacing the list with
        // setDeliveryList drops this default entry.
        deliveryList.add(new DeliveryListModel());
    }

    public Integer getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(Integer carrierType) {
        this.carrierType = carrierType;
    }

    public Long getCarrierSubaccountId() {
        return carrierSubaccountId;
    }

    public void setCarrierSubaccountId(Long carrierSubaccountId) {
        this.carrierSubaccountId = carrierSubaccountId;
    }

    public Long getCarrierUserId() {
        return carrierUserId;
    }

    public void setCarrierUserId(Long carrierUserId) {
        this.carrierUserId = carrierUserId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeliveryExpressFee() {
        return deliveryExpressFee;
    }

    public void setDeliveryExpressFee(String deliveryExpressFee) {
        this.deliveryExpressFee = deliveryExpressFee;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    /**
     * This pair and the isWarehouseEnabled/setWarehouseEnabled pair further down read and write
     * the same field, so either pair gives the same result.
     */
    public boolean isIsWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setIsWarehouseEnabled(boolean isWarehouseEnabled) {
        this.isWarehouseEnabled = isWarehouseEnabled;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<DeliveryListModel> getDeliveryList() {
        return deliveryList;
    }

    /**
     * Keeps the caller's list reference as is. Passing null makes getDeliveryList return null.
     */
    public void setDeliveryList(List<DeliveryListModel> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public List<ItemsJsonArrayModel> getItemsJsonArray() {
        return itemsJsonArray;
    }

    public void setItemsJsonArray(List<ItemsJsonArrayModel> itemsJsonArray) {
        // Like setDeliveryList, this stores the caller's list reference, so later changes to that
        // list show up here.
        this.itemsJsonArray = itemsJsonArray;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendDays() {
        return sendDays;
    }

    public void setSendDays(String sendDays) {
        this.sendDays = sendDays;
    }

    /**
     * One delivery entry of the request. Its numeric fields are primitives, so unset amounts,
     * fees, subaccount id, carrierType and days all read as 0.
     */
    public static class DeliveryListModel {

        private String carrierMobile;
        private String carrierName;
        private String orderCode;
        /**
         * The amount and fee here are doubles, while the outer class holds deliveryExpressFee as a
         * String. Copying between them needs a conversion.
         */
        private double deliveryGoodsAmount;
        private double deliveryExpressFee;
        private long carrierSubaccountId;
        private int carrierType;
        private String deliveryDate;
        private int deliveryDays;

        public String getCarrierMobile() {
            return carrierMobile;
        }

        public void setCarrierMobile(String carrierMobile) {
            this.carrierMobile = carrierMobile;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getDeliveryGoodsAmount() {
            return deliveryGoodsAmount;
        }

        public void setDeliveryGoodsAmount(double deliveryGoodsAmount) {
            this.deliveryGoodsAmount = deliveryGoodsAmount;
        }

        public double getDeliveryExpressFee() {
            return deliveryExpressFee;
        }

        public void setDeliveryExpressFee(double deliveryExpressFee) {
            this.deliveryExpressFee = deliveryExpressFee;
        }

        public long getCarrierSubaccountId() {
            return carrierSubaccountId;
        }

        public void setCarrierSubaccountId(long carrierSubaccountId) {
            this.carrierSubaccountId = carrierSubaccountId;
        }

        public int getCarrierType() {
            return carrierType;
        }

        public void setCarrierType(int carrierType) {
            this.carrierType = carrierType;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public int getDeliveryDays() {
            return deliveryDays;
        }

        public void setDeliveryDays(int deliveryDays) {
            this.deliveryDays = deliveryDays;
        }
    }

    /**
     * One item line of the request. Every field, including price, quantity, weight and volume, is
     * a String stored without parsing or checks.
     */
    public static class ItemsJsonArrayModel {

        private String goodsPrice;
        private String id;
        private String orderCode;
        private String deliveringQuantity;
        private String totalWeight;
        private String totalVolume;
        private String deliveryExpressFee;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getDeliveringQuantity() {
            return deliveringQuantity;
        }

        public void setDeliveringQuantity(String deliveringQuantity) {
            this.deliveringQuantity = deliveringQuantity;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(String totalVolume) {
            this.totalVolume = totalVolume;
        }

        public String getDeliveryExpressFee() {
            return deliveryExpressFee;
        }

        public void setDeliveryExpressFee(String deliveryExpressFee) {
            this.deliveryExpressFee = deliveryExpressFee;
        }
    }
}
