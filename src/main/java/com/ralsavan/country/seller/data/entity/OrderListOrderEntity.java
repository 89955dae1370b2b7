/*
 * Models one order with its amounts, status codes, parties, contact details and a list of line
 * items, and makes it both a list adapter item through BaseAdapterItem and an Android Parcelable.
 * Data enters through the setters or the Parcel constructor. writeToParcel and that constructor
 * share one field order that ends with the inherited position field, so a round trip through a
 * Parcel restores the adapter position as well as the order data. The nested orderItemList is
 * parcelled with the line-item class's own CREATOR, so the two classes must keep compatible Parcel
 * formats.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

public class OrderListOrderEntity extends BaseAdapterItem implements Parcelable {

    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    /**
     * orderStatus is a String while the other status fields are ints; it goes through writeString,
     * so a null value survives a round trip as null.
     */
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    /**
     * The four amounts are doubles and are copied through the Parcel bit for bit with writeDouble
     * and readDouble; nothing in this class rounds or formats them.
     */
    private double expressFee;
    private double orderTotalAmount;
    private double goodsTotalAmount;
    private double actualPaymentAmount;
    private long supplierUserId;
    private String supplierUserName;
    private int isShowReceiveGoods;
    /**
     * createTime and orderTime are kept as Strings and receivedTime as a long, and no conversion
     * between them happens in this class.
     */
    private String createTime;
    private int isPayOnDelivery;
    private String orderTime;
    private long receivedTime;
    private long ampUserId;
    private String ampUserName;
    private int deliveryNoticeStatus;

    /**
     * Line items of the order; may be null, and writeTypedList with createTypedArrayList carries a
     * null list through the Parcel as null and an empty list as empty.
     */
    private List<OrderListOrderLItemEntity> orderItemList;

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
     * Returns the stored list itself, so changes the caller makes to it are seen by this order.
     */
    public List<OrderListOrderLItemEntity> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Keeps the caller's list by reference, with no copy or null check.
     */
    public void setOrderItemList(List<OrderListOrderLItemEntity> orderItemList) {
        this.orderItemList = orderItemList;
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

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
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

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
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
     * Leaves numeric fields at 0 and references at null until setters fill them.
     */
    public OrderListOrderEntity() {
    }

    /**
     * Builds a debug string listing every field. orderItemList is rendered through List.toString,
     * which calls each item's toString, so an order with many items produces a long string.
     */
    @Override
    public String toString() {
        return "OrderListOrderEntity{" +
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

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor must mirror exactly:
     * longs, Strings, ints and doubles interleaved, then the item list, then mobile and email,
     * with the inherited position last. If mobile were written before the list here but read after
     * it there, the list read would take the string's data as its length header and start in the
     * wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.orderTime);
        dest.writeLong(this.receivedTime);
        dest.writeLong(this.ampUserId);
        dest.writeString(this.ampUserName);
        dest.writeInt(this.deliveryNoticeStatus);
        // writeTypedList writes a count, or -1 for null, followed by each item's own writeToParcel
        // output, with no class names.
        dest.writeTypedList(this.orderItemList);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        // position comes from BaseAdapterItem and is appended last so that the adapter position
        // survives the round trip.
        dest.writeInt(this.position);
    }

    /**
     * Mirror of writeToParcel. Each read must stay at the same index and have the same type as its
     * write, because Parcel values carry no field names.
     */
    protected OrderListOrderEntity(Parcel in) {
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
        this.orderTime = in.readString();
        this.receivedTime = in.readLong();
        this.ampUserId = in.readLong();
        this.ampUserName = in.readString();
        this.deliveryNoticeStatus = in.readInt();
        // Rebuilds the items with OrderListOrderLItemEntity.CREATOR, giving null when -1 was
        // written and an ArrayList otherwise.
        this.orderItemList = in.createTypedArrayList(OrderListOrderLItemEntity.CREATOR);
        this.mobile = in.readString();
        this.email = in.readString();
        // Restores the inherited adapter position that writeToParcel wrote last.
        this.position = in.readInt();
    }

    /**
     * Android's Parcel machinery looks up this public static field by the name CREATOR;
     * OrderListResultEntity also passes it directly to createTypedArrayList.
     */
    public static final Creator<OrderListOrderEntity> CREATOR = new Creator<OrderListOrderEntity>() {
        @Override
        public OrderListOrderEntity createFromParcel(Parcel source) {
            return new OrderListOrderEntity(source);
        }

        @Override
        public OrderListOrderEntity[] newArray(int size) {
            return new OrderListOrderEntity[size];
        }
    };
}
