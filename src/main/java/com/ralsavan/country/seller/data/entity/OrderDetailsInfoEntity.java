/*
 * Holds one decoded order: who placed it and who supplies it, its status codes, the delivery
 * contact, fee and amount figures, payment terms and timestamps. Every field is a stored copy. No
 * amount is computed from another and no status is checked, so any totals a screen shows come from
 * values already filled in.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * Wire form of OrderDetailsInfoModel (mapped field by field).
 */
public class OrderDetailsInfoEntity {

    /**
     * A primitive long, so an order without an id reads as 0.
     */
    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    /**
     * orderStatus is text while paymentStatus, shippingStatus and pickupStatus are ints; the class
     * defines no codes for any of them.
     */
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    /**
     * consignee, address, telephone and mobile make up the delivery contact; none is required or
     * validated here.
     */
    private String consignee;
    private String address;
    private String telephone;
    private String mobile;
    /**
     * Optional note text; null until set.
     */
    private String postscript;
    /**
     * Every fee and amount is a double, so a value such as 0.1 is held as a binary fraction and
     * any rounding for display is up to callers.
     */
    private double expressFee;
    /**
     * Each Temp field sits beside its plain counterpart (expressFee, orderTotalAmount,
     * goodsTotalAmount), and nothing here keeps the pairs in step.
     */
    private double expressFeeTemp;
    /**
     * Not recalculated from goodsTotalAmount and expressFee; a goods total of 900 and a fee of 100
     * leave this at whatever was set, not 1000.
     */
    private double orderTotalAmount;
    private double orderTotalAmountTemp;
    private double goodsTotalAmount;
    private double goodsTotalAmountTemp;
    /**
     * paidAmount and unpaidAmount are independent; with a total of 1000 and 400 paid, unpaidAmount
     * is still only what was set, not 600.
     */
    private double paidAmount;
    private double unpaidAmount;
    /**
     * The supplier user and the supplier company each carry an id and a name, kept as separate
     * copies.
     */
    private long supplierUserId;
    private String supplierUserName;
    private long supplierCompanyId;
    private String supplierCompanyName;
    /**
     * An int percent that is never applied here; with 30 and an order total of 1000, this class
     * does not set initialPaymentAmount to 300.
     */
    private int initialPaymentPercent;
    /**
     * Text, whereas receivedTime below is a long, so the two times need different handling.
     */
    private String createTime;
    /**
     * Free text with no allowed values defined here; isPayOnDelivery is held separately and not
     * derived from it.
     */
    private String paymentType;
    private double initialPaymentAmount;
    /**
     * isPickup and isPayOnDelivery are int flags rather than booleans and default to 0.
     */
    private int isPickup;
    /**
     * Stored as given; the class does not parse or apply it.
     */
    private String terms;
    private int isPayOnDelivery;
    /**
     * Kept apart from paidAmount and initialPaymentAmount; nothing here relates them.
     */
    private double actualPaymentAmount;
    /**
     * Stored separately from userName and consignee; no name field is derived from another.
     */
    private String buyerName;
    /**
     * A long with no unit stated in this class; it is 0 when never set.
     */
    private long receivedTime;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getPickupStatus() {
        return pickupStatus;
    }

    public void setPickupStatus(int pickupStatus) {
        this.pickupStatus = pickupStatus;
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

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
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

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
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

    public long getSupplierCompanyId() {
        return supplierCompanyId;
    }

    public void setSupplierCompanyId(long supplierCompanyId) {
        this.supplierCompanyId = supplierCompanyId;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public int getInitialPaymentPercent() {
        return initialPaymentPercent;
    }

    public void setInitialPaymentPercent(int initialPaymentPercent) {
        this.initialPaymentPercent = initialPaymentPercent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public double getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public void setInitialPaymentAmount(double initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

}
