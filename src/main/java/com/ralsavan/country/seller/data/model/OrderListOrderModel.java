/*
 * Holds one order as shown in the seller's order list: identifiers, buyer and supplier details,
 * status codes, money amounts, timestamps, contact fields and the order's line items, with plain
 * getters and setters. It extends BaseAdapterItem so it can sit in an adapter list, and implements
 * Parcelable so it can cross Android component boundaries. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, ending with the inherited position.
 * Line items are nested OrderListOrderLItemModel objects, which parcel themselves through their
 * own CREATOR.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

public class OrderListOrderModel extends BaseAdapterItem implements Parcelable {
    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    /**
     * orderStatus is a String while the payment, shipping and pickup statuses are ints, so status
     * checks on this field need equals rather than a numeric comparison.
     */
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    private double expressFee;
    /**
     * Amounts are held as doubles and pass through parceling unchanged with
     * writeDouble/readDouble.
     */
    private double orderTotalAmount;
    private double goodsTotalAmount;
    private double actualPaymentAmount;
    private long supplierUserId;
    private String supplierUserName;
    /**
     * This and isPayOnDelivery and isPickup are int flags rather than booleans, so callers test
     * numeric values; each is parceled with writeInt.
     */
    private int isShowReceiveGoods;
    /**
     * createTime and orderTime stay as the strings they were set to, while receivedTime is a long;
     * no parsing or conversion happens in this class.
     */
    private String createTime;
    private int isPayOnDelivery;
    private int isPickup;
    private String orderTime;
    private long ampUserId;
    private long receivedTime;
    private String ampUserName;
    private int deliveryNoticeStatus;
    /**
     * May be null; a null list survives parceling as null, and an empty list comes back as an
     * empty ArrayList.
     */
    private List<OrderListOrderLItemModel> orderItemList;

    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<OrderListOrderLItemModel> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderListOrderLItemModel> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public long getId() {
        return id;
    }

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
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

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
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

    public int getIsShowReceiveGoods() {
        return isShowReceiveGoods;
    }

    public void setIsShowReceiveGoods(int isShowReceiveGoods) {
        this.isShowReceiveGoods = isShowReceiveGoods;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public long getAmpUserId() {
        return ampUserId;
    }

    public void setAmpUserId(long ampUserId) {
        this.ampUserId = ampUserId;
    }

    public String getAmpUserName() {
        return ampUserName;
    }

    public void setAmpUserName(String ampUserName) {
        this.ampUserName = ampUserName;
    }

    public int getDeliveryNoticeStatus() {
        return deliveryNoticeStatus;
    }

    public void setDeliveryNoticeStatus(int deliveryNoticeStatus) {
        this.deliveryNoticeStatus = deliveryNoticeStatus;
    }

    /**
     * Kept explicitly because declaring the protected Parcel constructor removes Java's implicit
     * no-arg constructor; numeric fields start at zero and references at null.
     */
    public OrderListOrderModel() {
    }

    @Override
    public String toString() {
        // Lists every field, with the item list printed through each element's toString; a newly
        // added field must also be added here to appear in logs.
        return "OrderListOrderModel{" +
                "id=" + id +
                ", orderCode='" + orderCode + '\'' +
                ", userName='" + userName + '\'' +
                ", userId=" + userId +
                ", orderStatus='" + orderStatus + '\'' +
                ", paymentStatus=" + paymentStatus +
                ", shippingStatus=" + shippingStatus +
                ", pickupStatus=" + pickupStatus +
                ", expressFee=" + expressFee +
                ", orderTotalAmount=" + orderTotalAmount +
                ", goodsTotalAmount=" + goodsTotalAmount +
                ", actualPaymentAmount=" + actualPaymentAmount +
                ", supplierUserId=" + supplierUserId +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", isShowReceiveGoods=" + isShowReceiveGoods +
                ", createTime='" + createTime + '\'' +
                ", isPayOnDelivery=" + isPayOnDelivery +
                ", isPickup=" + isPickup +
                ", orderTime='" + orderTime + '\'' +
                ", ampUserId=" + ampUserId +
                ", receivedTime=" + receivedTime +
                ", ampUserName='" + ampUserName + '\'' +
                ", deliveryNoticeStatus=" + deliveryNoticeStatus +
                ", orderItemList=" + orderItemList +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout: each write needs a read of the same type at the
        // same position in the Parcel constructor, or every later field shifts and reads the wrong
        // bytes.
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeString(this.userName);
        dest.writeLong(this.userId);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.paymentStatus);
        dest.writeInt(this.shippingStatus);
        dest.writeInt(this.pickupStatus);
        dest.writeDouble(this.expressFee);
        dest.writeDouble(this.orderTotalAmount);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeDouble(this.actualPaymentAmount);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeInt(this.isShowReceiveGoods);
        dest.writeString(this.createTime);
        dest.writeInt(this.isPayOnDelivery);
        dest.writeInt(this.isPickup);
        dest.writeString(this.orderTime);
        dest.writeLong(this.ampUserId);
        dest.writeLong(this.receivedTime);
        dest.writeString(this.ampUserName);
        dest.writeInt(this.deliveryNoticeStatus);
        // writeTypedList writes the size and then each element's own writeToParcel, or -1 for a
        // null list; it pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(this.orderItemList);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        // position belongs to BaseAdapterItem; writing it last, and reading it last, keeps the
        // adapter position across a round trip.
        dest.writeInt(this.position);
    }

    /**
     * Reads fields in exactly writeToParcel's order; it is protected so outside code rebuilds
     * instances through CREATOR.
     */
    protected OrderListOrderModel(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.userName = in.readString();
        this.userId = in.readLong();
        this.orderStatus = in.readString();
        this.paymentStatus = in.readInt();
        this.shippingStatus = in.readInt();
        this.pickupStatus = in.readInt();
        this.expressFee = in.readDouble();
        this.orderTotalAmount = in.readDouble();
        this.goodsTotalAmount = in.readDouble();
        this.actualPaymentAmount = in.readDouble();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.isShowReceiveGoods = in.readInt();
        this.createTime = in.readString();
        this.isPayOnDelivery = in.readInt();
        this.isPickup = in.readInt();
        this.orderTime = in.readString();
        this.ampUserId = in.readLong();
        this.receivedTime = in.readLong();
        this.ampUserName = in.readString();
        this.deliveryNoticeStatus = in.readInt();
        // Relies on OrderListOrderLItemModel.CREATOR to rebuild each element; a -1 size written
        // for a null list gives back null.
        this.orderItemList = in.createTypedArrayList(OrderListOrderLItemModel.CREATOR);
        this.mobile = in.readString();
        this.email = in.readString();
        this.position = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, and
     * OrderListResultModel passes it to createTypedArrayList for its order list.
     */
    public static final Creator<OrderListOrderModel> CREATOR = new Creator<OrderListOrderModel>() {
        @Override
        public OrderListOrderModel createFromParcel(Parcel source) {
            return new OrderListOrderModel(source);
        }

        @Override
        public OrderListOrderModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new OrderListOrderModel[size];
        }
    };
}
