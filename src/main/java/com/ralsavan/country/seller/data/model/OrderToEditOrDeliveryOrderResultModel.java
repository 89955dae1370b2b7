/*
 * Maps the response for confirming or modifying an order into a status code, a message, one
 * OrderModel header and a list of ItemsModel lines. Its nested OrderModel and ItemsModel share
 * their names with the delivery response's nested types in the same package. Code that uses both
 * must therefore qualify each by its outer class. Nothing here computes, validates or copies:
 * plain and Temp fields are separate storage, and anything never set keeps Java's default of 0,
 * 0.0 or null.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

/**
 * Result of opening an order to confirm or modify it ("order/edit" with orderId): the order and its
 * items. The *Temp fields hold what the seller edits on the screen.
 */
public class OrderToEditOrDeliveryOrderResultModel {

    /**
     * A plain int; this class interprets no value of it.
     */
    private int code;
    private String message;
    private OrderModel order;
    /**
     * Null rather than empty when absent. The list is stored by reference, so changes made through
     * the list that getItems returns change this model.
     */
    private List<ItemsModel> items;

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

    public OrderModel getOrder() {
        return order;
    }

    public void setOrder(OrderModel order) {
        this.order = order;
    }

    public List<ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    /**
     * Header with three amount pairs (express fee, goods total and order total), each made of a
     * received value and a Temp copy. The class never sums them. For example, with
     * goodsTotalAmountTemp 50.0 and expressFeeTemp 6.0, orderTotalAmountTemp keeps its own value
     * until setOrderTotalAmountTemp is called, say with 56.0.
     */
    public static class OrderModel {

        private long id;
        private String orderCode;
        private String orderStatus;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String createTime;
        /**
         * A primitive long, so a missing user id reads 0 rather than null.
         */
        private long userId;
        private String userName;
        private String mobile;
        private String telephone;
        private String supplierCompanyName;
        private String terms;
        private double expressFee;
        private double expressFeeTemp;
        private double goodsTotalAmount;
        private double goodsTotalAmountTemp;
        private double orderTotalAmount;
        private double orderTotalAmountTemp;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getExpressFeeTemp() {
            return expressFeeTemp;
        }

        public void setExpressFeeTemp(double expressFeeTemp) {
            this.expressFeeTemp = expressFeeTemp;
        }

        public double getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(double goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public double getGoodsTotalAmountTemp() {
            return goodsTotalAmountTemp;
        }

        public void setGoodsTotalAmountTemp(double goodsTotalAmountTemp) {
            this.goodsTotalAmountTemp = goodsTotalAmountTemp;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getOrderTotalAmountTemp() {
            return orderTotalAmountTemp;
        }

        public void setOrderTotalAmountTemp(double orderTotalAmountTemp) {
            this.orderTotalAmountTemp = orderTotalAmountTemp;
        }

    }

    /**
     * One line of the order. Only quantity and subtotalAmount have Temp copies, while goodsPrice,
     * totalWeight and totalVolume exist once. Calling setQuantityTemp therefore changes neither
     * the stored weight nor the volume.
     */
    public static class ItemsModel {

        /**
         * The line id, separate from goodsId and skuId. All three are primitive longs that read 0
         * when absent.
         */
        private long id;
        private long goodsId;
        private long skuId;
        private String skuName;
        private String goodsName;
        private String goodsImg;
        private String measureUnit;
        /**
         * Has no Temp copy, so the price itself cannot be changed through this model's Temp
         * fields. Only the quantity and subtotal have Temp copies.
         */
        private double goodsPrice;
        private int quantity;
        /**
         * Independent of quantity and currGoodsStock. No check here keeps it above zero or within
         * stock, so 0 or a value over currGoodsStock is stored as given.
         */
        private int quantityTemp;
        /**
         * A plain int with no meaning attached in this class. Setting it does not change quantity
         * or quantityTemp.
         */
        private int reduce;
        private double subtotalAmount;
        /**
         * Not recomputed from goodsPrice and quantityTemp. For example, with goodsPrice 2.5,
         * raising quantityTemp from 4 to 5 leaves a subtotalAmountTemp of 10.0 at 10.0 until
         * setSubtotalAmountTemp(12.5) is called.
         */
        private double subtotalAmountTemp;
        private double totalWeight;
        private double totalVolume;
        /**
         * Held as an int that nothing here refreshes. Nothing checks quantityTemp against it
         * either.
         */
        private int currGoodsStock;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getQuantityTemp() {
            return quantityTemp;
        }

        public void setQuantityTemp(int quantityTemp) {
            this.quantityTemp = quantityTemp;
        }

        public int getReduce() {
            return reduce;
        }

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        public double getSubtotalAmount() {
            return subtotalAmount;
        }

        public void setSubtotalAmount(double subtotalAmount) {
            this.subtotalAmount = subtotalAmount;
        }

        public double getSubtotalAmountTemp() {
            return subtotalAmountTemp;
        }

        public void setSubtotalAmountTemp(double subtotalAmountTemp) {
            this.subtotalAmountTemp = subtotalAmountTemp;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public int getCurrGoodsStock() {
            return currGoodsStock;
        }

        public void setCurrGoodsStock(int currGoodsStock) {
            this.currGoodsStock = currGoodsStock;
        }

    }
}
