/*
 * Holds the header of one order: the buyer, the delivery contact, the status codes, the amounts,
 * the supplier and the payment terms. It also keeps working copies of three amounts. Getters and
 * setters store and return values unchanged. writeToParcel and the Parcel constructor move all
 * thirty-five fields in one shared order, and CREATOR rebuilds the object from that stream. equals
 * and hashCode look only at id and orderCode, so two instances with the same pair count as the
 * same order in sets and maps, even if their amounts or statuses differ.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailsInfoModel implements Parcelable {

    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    /**
     * orderStatus is a String, while the payment, shipping and pickup statuses are ints. They are
     * parceled with writeString and writeInt respectively, so changing a field's type means
     * changing both the write side and the read side.
     */
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    private String consignee;
    private String address;
    private String telephone;
    private String mobile;
    private String postscript;
    private double expressFee;
    /**
     * Each Temp amount sits beside its original (expressFee, orderTotalAmount, goodsTotalAmount).
     * Both values of each pair are parceled, so the original stays available after the working
     * copy is edited.
     */
    private double expressFeeTemp;
    private double orderTotalAmount;
    private double orderTotalAmountTemp;
    private double goodsTotalAmount;
    private double goodsTotalAmountTemp;
    /**
     * paidAmount and unpaidAmount are stored independently; no code here keeps them summing to
     * orderTotalAmount.
     */
    private double paidAmount;
    private double unpaidAmount;
    private long supplierUserId;
    private String supplierUserName;
    private long supplierCompanyId;
    private String supplierCompanyName;
    /**
     * The percentage is an int and initialPaymentAmount is a separate double; nothing here derives
     * one from the other, so both must be set by the caller.
     */
    private int initialPaymentPercent;
    private String createTime;
    private String paymentType;
    private double initialPaymentAmount;
    /**
     * isPickup and isPayOnDelivery are ints rather than booleans, and any value is stored; an
     * instance from the no-arg constructor reports 0 for both.
     */
    private int isPickup;
    private String terms;
    private int isPayOnDelivery;
    private double actualPaymentAmount;
    private String buyerName;
    /**
     * receivedTime is a long, while createTime is a String, and neither is converted here.
     */
    private long receivedTime;

    public double getOrderTotalAmountTemp() {
        return orderTotalAmountTemp;
    }

    public void setOrderTotalAmountTemp(double orderTotalAmountTemp) {
        this.orderTotalAmountTemp = orderTotalAmountTemp;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public double getGoodsTotalAmountTemp() {
        return goodsTotalAmountTemp;
    }

    public void setGoodsTotalAmountTemp(double goodsTotalAmountTemp) {
        this.goodsTotalAmountTemp = goodsTotalAmountTemp;
    }

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public double getExpressFeeTemp() {
        return expressFeeTemp;
    }

    public void setExpressFeeTemp(double expressFeeTemp) {
        this.expressFeeTemp = expressFeeTemp;
    }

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

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public double getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(double goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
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

    /**
     * Leaves numbers at 0 and strings null. orderCode must be set before equals or hashCode is
     * used, because both call methods on it.
     */
    public OrderDetailsInfoModel() {
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written; only primitives and strings are
        // parceled.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, before orderCode is touched.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; instances of subclasses are
        // compared by the same two fields.
        if (!(o instanceof OrderDetailsInfoModel)) return false;

        OrderDetailsInfoModel model = (OrderDetailsInfoModel) o;

        // Different ids end the comparison early, so orderCode is only compared when the ids
        // match.
        if (getId() != model.getId()) return false;
        // This object's orderCode must be non-null, since it is dereferenced; a null orderCode in
        // the other object simply yields false through String.equals.
        return getOrderCode().equals(model.getOrderCode());

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high half onto its low half. For example,
        // id 5 gives 5, and id 4294967297 (2^32 + 1) gives 1 XOR 1 = 0 in the low bits, so 0.
        int result = (int) (getId() ^ (getId() >>> 32));
        // Mixes in the order code with the usual multiplier 31, which keeps hashCode consistent
        // with equals. For example, id 5 and orderCode "A" give 31 * 5 + 65 = 220.
        result = 31 * result + getOrderCode().hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long, String, int and double calls here form the wire layout that the constructor
        // below reads back in the same sequence.
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeString(this.userName);
        dest.writeLong(this.userId);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.paymentStatus);
        dest.writeInt(this.shippingStatus);
        dest.writeInt(this.pickupStatus);
        dest.writeString(this.consignee);
        dest.writeString(this.address);
        dest.writeString(this.telephone);
        dest.writeString(this.mobile);
        dest.writeString(this.postscript);
        dest.writeDouble(this.expressFee);
        dest.writeDouble(this.expressFeeTemp);
        dest.writeDouble(this.orderTotalAmount);
        dest.writeDouble(this.orderTotalAmountTemp);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeDouble(this.goodsTotalAmountTemp);
        dest.writeDouble(this.paidAmount);
        dest.writeDouble(this.unpaidAmount);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeLong(this.supplierCompanyId);
        dest.writeString(this.supplierCompanyName);
        dest.writeInt(this.initialPaymentPercent);
        dest.writeString(this.createTime);
        dest.writeString(this.paymentType);
        dest.writeDouble(this.initialPaymentAmount);
        dest.writeInt(this.isPickup);
        // The constructor reads terms and the values after it in this same order so both sides
        // stay aligned. New parceled fields go after the last of them on both sides.
        dest.writeString(this.terms);
        dest.writeInt(this.isPayOnDelivery);
        dest.writeDouble(this.actualPaymentAmount);
        dest.writeString(this.buyerName);
        dest.writeLong(this.receivedTime);
    }

    protected OrderDetailsInfoModel(Parcel in) {
        // Reads the thirty-five values in write order; mismatching a type, such as readInt where a
        // double was written, misaligns every later field.
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.userName = in.readString();
        this.userId = in.readLong();
        this.orderStatus = in.readString();
        this.paymentStatus = in.readInt();
        this.shippingStatus = in.readInt();
        this.pickupStatus = in.readInt();
        this.consignee = in.readString();
        this.address = in.readString();
        this.telephone = in.readString();
        this.mobile = in.readString();
        this.postscript = in.readString();
        this.expressFee = in.readDouble();
        // The Temp amounts are read immediately after their originals, mirroring the interleaving
        // in writeToParcel.
        this.expressFeeTemp = in.readDouble();
        this.orderTotalAmount = in.readDouble();
        this.orderTotalAmountTemp = in.readDouble();
        this.goodsTotalAmount = in.readDouble();
        this.goodsTotalAmountTemp = in.readDouble();
        this.paidAmount = in.readDouble();
        this.unpaidAmount = in.readDouble();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.supplierCompanyId = in.readLong();
        this.supplierCompanyName = in.readString();
        this.initialPaymentPercent = in.readInt();
        this.createTime = in.readString();
        this.paymentType = in.readString();
        this.initialPaymentAmount = in.readDouble();
        this.isPickup = in.readInt();
        this.terms = in.readString();
        this.isPayOnDelivery = in.readInt();
        this.actualPaymentAmount = in.readDouble();
        this.buyerName = in.readString();
        this.receivedTime = in.readLong();
    }

    /**
     * The framework locates this field by the exact name CREATOR and uses it to call the protected
     * Parcel constructor.
     */
    public static final Creator<OrderDetailsInfoModel> CREATOR = new Creator<OrderDetailsInfoModel>() {
        @Override
        public OrderDetailsInfoModel createFromParcel(Parcel source) {
            return new OrderDetailsInfoModel(source);
        }

        @Override
        public OrderDetailsInfoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill when it
            // reads an array of orders.
            return new OrderDetailsInfoModel[size];
        }
    };
}
