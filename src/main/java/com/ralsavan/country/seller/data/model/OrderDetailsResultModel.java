/*
 * Carries the result of an order-details response: a code and message, an isSeller int, two
 * interest values, a warehouse flag, and nested models for supplier, order, payment, delivery and
 * receipt records, tracking, goods items and pickup data. Besides plain getters and setters it
 * implements Parcelable so Android components can pass it along. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Only part of the fields take part in
 * that round trip, so a copy rebuilt by CREATOR keeps just those.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailsResultModel implements Parcelable {

    /**
     * Both interest values start at -1 on a new instance; the Parcel constructor overwrites them
     * with whatever was written, so -1 survives a round trip only if it was still set when
     * writing.
     */
    private double interestFree = -1;

    private double interestFee = -1;

    /**
     * 收货地址信息
     */
    private PickupAddressListResultBean.PickupPlaceBean pickupPlace;

    private int code;
    private String message;
    /**
     * Held as an int, not a boolean, and copied through the parcel unchanged.
     */
    private int isSeller;

    private MpesaPaymentInfoModel mpesaPaymentInfo;

    private SupplierInfoModel supplier;
    private OrderDetailsInfoModel order;
    private List<OrderPaymentRecordModel> collectingOrderList;
    private List<OrderDeliveryRecordModel> deliveryLists;
    private List<OrderDeliveryNoticeModel> deliveryNotices;
    private OrderDeliveryTrackModel deliveryTracking;
    private List<OrderDetailsGoodsModel> items;

    private List<PaymentToSellerRecordModel> receiptRecordList;

    private OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup;

    private boolean isWarehouseEnabled;

    /**
     * Android rebuilds instances through this creator; createFromParcel delegates to the protected
     * Parcel constructor and newArray only allocates an empty array of the given size.
     */
    public static final Creator<OrderDetailsResultModel> CREATOR = new Creator<OrderDetailsResultModel>() {
        @Override
        public OrderDetailsResultModel createFromParcel(Parcel source) {
            return new OrderDetailsResultModel(source);
        }

        @Override
        public OrderDetailsResultModel[] newArray(int size) {
            return new OrderDetailsResultModel[size];
        }
    };

    /**
     * Leaves every reference null, code and isSeller at 0, the flag false and both interest values
     * at -1, for callers or a deserializer to fill through setters.
     */
    public OrderDetailsResultModel() {
    }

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

    public int getIsSeller() {
        return isSeller;
    }

    public OrderToDeliveryOrderResultModel.OrderPickupModel getOrderPickup() {
        return orderPickup;
    }

    public MpesaPaymentInfoModel getMpesaPaymentInfo() {
        return mpesaPaymentInfo;
    }

    public void setMpesaPaymentInfo(MpesaPaymentInfoModel mpesaPaymentInfo) {
        this.mpesaPaymentInfo = mpesaPaymentInfo;
    }

    public List<PaymentToSellerRecordModel> getReceiptRecordList() {
        return receiptRecordList;
    }

    public void setReceiptRecordList(List<PaymentToSellerRecordModel> receiptRecordList) {
        this.receiptRecordList = receiptRecordList;
    }

    public void setOrderPickup(OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup) {
        this.orderPickup = orderPickup;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    public double getInterestFree() {
        return interestFree;
    }

    public PickupAddressListResultBean.PickupPlaceBean getPickupPlace() {
        return pickupPlace;
    }

    public void setPickupPlace(PickupAddressListResultBean.PickupPlaceBean pickupPlace) {
        this.pickupPlace = pickupPlace;
    }

    public void setInterestFree(double interestFree) {
        this.interestFree = interestFree;
    }

    public double getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(double interestFee) {
        this.interestFee = interestFee;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public SupplierInfoModel getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierInfoModel supplier) {
        this.supplier = supplier;
    }

    public OrderDetailsInfoModel getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsInfoModel order) {
        this.order = order;
    }

    public List<OrderPaymentRecordModel> getCollectingOrderList() {
        return collectingOrderList;
    }

    public void setCollectingOrderList(List<OrderPaymentRecordModel> collectingOrderList) {
        this.collectingOrderList = collectingOrderList;
    }

    public List<OrderDeliveryRecordModel> getDeliveryLists() {
        return deliveryLists;
    }

    public void setDeliveryLists(List<OrderDeliveryRecordModel> deliveryLists) {
        this.deliveryLists = deliveryLists;
    }

    public List<OrderDeliveryNoticeModel> getDeliveryNotices() {
        return deliveryNotices;
    }

    public void setDeliveryNotices(List<OrderDeliveryNoticeModel> deliveryNotices) {
        this.deliveryNotices = deliveryNotices;
    }

    public OrderDeliveryTrackModel getDeliveryTracking() {
        return deliveryTracking;
    }

    public void setDeliveryTracking(OrderDeliveryTrackModel deliveryTracking) {
        this.deliveryTracking = deliveryTracking;
    }

    public List<OrderDetailsGoodsModel> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailsGoodsModel> items) {
        this.items = items;
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code, message and isSeller, then the two doubles, then the flag as a byte, then
        // supplier, order, three lists, tracking and items. The Parcel constructor reads in
        // exactly this order, so changing a write without the matching read shifts every later
        // value.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeInt(this.isSeller);
        dest.writeDouble(this.interestFree);
        dest.writeDouble(this.interestFee);
        // A boolean goes as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isWarehouseEnabled ? (byte) 1 : (byte) 0);
        // writeParcelable also records the class name, and a null model is written as null and
        // read back as null.
        dest.writeParcelable(this.supplier, flags);
        dest.writeParcelable(this.order, flags);
        // writeTypedList writes a length, or -1 for a null list, and then each element.
        // createTypedArrayList returns null for -1 and a new ArrayList otherwise, so an empty list
        // stays empty and a null list stays null.
        dest.writeTypedList(this.collectingOrderList);
        dest.writeTypedList(this.deliveryLists);
        dest.writeTypedList(this.deliveryNotices);
        dest.writeParcelable(this.deliveryTracking, flags);
        // pickupPlace, mpesaPaymentInfo, receiptRecordList and orderPickup are not written, so an
        // object rebuilt from this parcel has them null.
        dest.writeTypedList(this.items);
    }

    protected OrderDetailsResultModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.isSeller = in.readInt();
        this.interestFree = in.readDouble();
        this.interestFee = in.readDouble();
        this.isWarehouseEnabled = in.readByte() != 0;
        // Each model is read with its own class loader so that its class can be found when the
        // parcel is unmarshalled.
        this.supplier = in.readParcelable(SupplierInfoModel.class.getClassLoader());
        this.order = in.readParcelable(OrderDetailsInfoModel.class.getClassLoader());
        // Each element CREATOR must belong to the type written at that slot; these mirror the list
        // types written in writeToParcel.
        this.collectingOrderList = in.createTypedArrayList(OrderPaymentRecordModel.CREATOR);
        this.deliveryLists = in.createTypedArrayList(OrderDeliveryRecordModel.CREATOR);
        this.deliveryNotices = in.createTypedArrayList(OrderDeliveryNoticeModel.CREATOR);
        this.deliveryTracking = in.readParcelable(OrderDeliveryTrackModel.class.getClassLoader());
        this.items = in.createTypedArrayList(OrderDetailsGoodsModel.CREATOR);
    }
}
