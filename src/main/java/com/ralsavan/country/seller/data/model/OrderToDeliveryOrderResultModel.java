/*
 * Maps the delivery-screen response into nested plain objects. These are a status code and
 * message, one OrderModel, a list of ItemsModel lines, a single pickup object and a single
 * warehouse object, plus lists of ZzhDeliveryQuotaListModel entries and logistics companies. Every
 * field is reached only through getters and setters. Nothing is computed, validated or copied, so
 * each getter returns exactly the stored value or reference. Anything never set keeps Java's
 * default: 0 for numbers, null for strings, objects and lists. No method here copies a plain field
 * into its Temp twin or back.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

/**
 * An order opened for delivery ("order/edit" with orderId and userId): the order, its lines with the
 * quantity still to send, the buyer's pickup appointment, the warehouse the goods leave from, the
 * seller's delivery men with their delivery quota and the logistics partners. The "Temp" fields hold
 * what the seller edits on the delivery screen; the plain ones keep what the server sent.
 */
public class OrderToDeliveryOrderResultModel {

    /**
     * A plain int. This class gives no meaning to any value, so deciding which codes count as
     * success happens outside it.
     */
    private int code;
    private String message;
    /**
     * Stays null when no order was set, so reads through getOrder need a null check.
     */
    private OrderModel order;
    /**
     * Stored as the list given. An absent list stays null rather than empty, so any loop over it
     * needs a null check.
     */
    private List<ItemsModel> items;
    /**
     * Each of these is a single object, not a list, and stays null when absent.
     */
    private OrderPickupModel orderPickup;
    private WarehouseModel warehouse;
    /**
     * Each entry carries one sub-account and a double quota. No ordering or uniqueness is
     * enforced, so a repeated subaccountId stays in the list as given.
     */
    private List<ZzhDeliveryQuotaListModel> zzhDeliveryQuotaList;
    /**
     * The element type is declared in DeliveryNoticeDetailBean, so a change to that nested class
     * also changes what this list holds.
     */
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

    public OrderPickupModel getOrderPickup() {
        return orderPickup;
    }

    public void setOrderPickup(OrderPickupModel orderPickup) {
        this.orderPickup = orderPickup;
    }

    public WarehouseModel getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseModel warehouse) {
        this.warehouse = warehouse;
    }

    public List<ZzhDeliveryQuotaListModel> getZzhDeliveryQuotaList() {
        return zzhDeliveryQuotaList;
    }

    public void setZzhDeliveryQuotaList(List<ZzhDeliveryQuotaListModel> zzhDeliveryQuotaList) {
        this.zzhDeliveryQuotaList = zzhDeliveryQuotaList;
    }

    public List<DeliveryNoticeDetailBean.LogisticsCompanysBean> getLogisticsCompanys() {
        return logisticsCompanys;
    }

    public void setLogisticsCompanys(List<DeliveryNoticeDetailBean.LogisticsCompanysBean> logisticsCompanys) {
        this.logisticsCompanys = logisticsCompanys;
    }

    /**
     * The order header for the delivery screen. The express fee, goods total and order total each
     * exist twice, as a plain double and a Temp double, and each pair is independent. Nothing here
     * keeps orderTotalAmountTemp equal to goodsTotalAmountTemp plus expressFeeTemp. For example,
     * with goodsTotalAmountTemp 100.0, changing expressFeeTemp from 5.0 to 8.0 leaves
     * orderTotalAmountTemp at its last set value rather than 108.0.
     */
    public static class OrderModel {

        private long id;
        private String orderCode;
        /**
         * Kept apart from supplierUserId. Both are primitive longs that read 0 when absent.
         */
        private long userId;
        private String userName;
        /**
         * orderStatus is a String while paymentStatus and shippingStatus are ints, so the two
         * kinds of status are compared and switched on differently.
         */
        private String orderStatus;
        private int paymentStatus;
        private int shippingStatus;
        private String consignee;
        private String address;
        private String telephone;
        private String mobile;
        private long supplierUserId;
        private String supplierUserName;
        private String supplierCompanyName;
        private String createTime;
        private String terms;
        /**
         * isPickup and isPayOnDelivery are ints rather than booleans. This class reads no meaning
         * into their values, and both default to 0.
         */
        private int isPickup;
        private int isPayOnDelivery;
        /**
         * A long, unlike createTime, which is a String. The two times need different handling
         * before they can be compared.
         */
        private long receivedTime;
        /**
         * paidAmount has no Temp twin. The paired copies cover only the express fee and the two
         * totals.
         */
        private double paidAmount;
        private double expressFee;
        /**
         * Starts at 0.0, not at expressFee, unless the response or a setter fills it. The same
         * holds for the other Temp amounts in this class.
         */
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

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public int getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(int isPickup) {
            this.isPickup = isPickup;
        }

        public int getIsPayOnDelivery() {
            return isPayOnDelivery;
        }

        public void setIsPayOnDelivery(int isPayOnDelivery) {
            this.isPayOnDelivery = isPayOnDelivery;
        }

        public long getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(long receivedTime) {
            this.receivedTime = receivedTime;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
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
     * One order line for delivery. quantity, deliveryQuantity, deliveringQuantity and
     * deliveringQuantityTemp are separate ints with no relation enforced here. For example, a
     * deliveringQuantityTemp larger than quantity is stored as given.
     */
    public static class ItemsModel {

        private long id;
        /**
         * Each line repeats an orderCode. Nothing here checks that it matches the header's
         * orderCode.
         */
        private String orderCode;
        private long goodsId;
        /**
         * A primitive long like goodsId, so a line whose skuId was never set reads 0 rather than
         * null.
         */
        private long skuId;
        private String skuName;
        private String goodsName;
        private String goodsImg;
        private String measureUnit;
        /**
         * Stored per line. No line amount is derived from it here.
         */
        private double goodsPrice;
        private int quantity;
        private int deliveryQuantity;
        private int deliveringQuantity;
        /**
         * Setting this does not touch totalWeightTemp or totalVolumeTemp, which keep their last
         * set values. For example, lowering it from 4 to 2 on a line with totalWeightTemp 10.0
         * leaves 10.0, because the class holds no per-unit weight to recompute from.
         */
        private int deliveringQuantityTemp;
        /**
         * Line totals as doubles, with no unit attached in this class. Each plain total and its
         * Temp twin are set independently.
         */
        private double totalWeight;
        private double totalWeightTemp;
        private double totalVolume;
        private double totalVolumeTemp;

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

        public int getDeliveryQuantity() {
            return deliveryQuantity;
        }

        public void setDeliveryQuantity(int deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public int getDeliveringQuantity() {
            return deliveringQuantity;
        }

        public void setDeliveringQuantity(int deliveringQuantity) {
            this.deliveringQuantity = deliveringQuantity;
        }

        public int getDeliveringQuantityTemp() {
            return deliveringQuantityTemp;
        }

        public void setDeliveringQuantityTemp(int deliveringQuantityTemp) {
            this.deliveringQuantityTemp = deliveringQuantityTemp;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public double getTotalWeightTemp() {
            return totalWeightTemp;
        }

        public void setTotalWeightTemp(double totalWeightTemp) {
            this.totalWeightTemp = totalWeightTemp;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public double getTotalVolumeTemp() {
            return totalVolumeTemp;
        }

        public void setTotalVolumeTemp(double totalVolumeTemp) {
            this.totalVolumeTemp = totalVolumeTemp;
        }
    }

    /** The buyer's pickup appointment. */
    public static class OrderPickupModel {

        /**
         * Kept as the string received. No parsing or time-zone handling happens here.
         */
        private String appointmentPickupTime;

        public String getAppointmentPickupTime() {
            return appointmentPickupTime;
        }

        public void setAppointmentPickupTime(String appointmentPickupTime) {
            this.appointmentPickupTime = appointmentPickupTime;
        }
    }

    /** Where the goods leave from (or are picked up at). */
    public static class WarehouseModel {

        /**
         * The address, contact name and mobile are plain strings, and any of them may be null when
         * absent.
         */
        private String address;
        private String contactName;
        private String mobile;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /** One of the seller's delivery men (a sub-account) with the amount he may still carry. */
    public static class ZzhDeliveryQuotaListModel {

        /**
         * Identifies the sub-account. Entries with the same id are not merged anywhere in this
         * class.
         */
        private long subaccountId;
        private String subaccountName;
        private String mobile;
        /**
         * A double that nothing here compares with the order or line amounts, so any value is
         * stored as given.
         */
        private double availableDeliveryQuota;

        public long getSubaccountId() {
            return subaccountId;
        }

        public void setSubaccountId(long subaccountId) {
            this.subaccountId = subaccountId;
        }

        public String getSubaccountName() {
            return subaccountName;
        }

        public void setSubaccountName(String subaccountName) {
            this.subaccountName = subaccountName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getAvailableDeliveryQuota() {
            return availableDeliveryQuota;
        }

        public void setAvailableDeliveryQuota(double availableDeliveryQuota) {
            this.availableDeliveryQuota = availableDeliveryQuota;
        }
    }
}
