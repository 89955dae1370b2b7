/*
 * Holds one delivery notice record with warehouse, receiver, supplier and stock-out details and a
 * nested delivery record, so it can be passed between Android components through a Parcel. The
 * getters and setters store and return values with no checks. writeToParcel and the Parcel
 * constructor are a matched pair. They must list all sixteen fields in the same order and with the
 * same Parcel types, because the Parcel keeps only the raw sequence and no field names.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDeliveryNoticeModel implements Parcelable {

    /**
     * The ids are primitive longs, so an unset id reads as 0 rather than null. A round trip
     * through the Parcel keeps that 0.
     */
    private long id;
    private String deliveryNoticeCode;
    private long deliveryWarehouseId;
    private String warehouseName;
    private String receiverName;
    private String receiverAddress;
    private String receiverMobile;
    private String remark;
    private String stockOutStatus;
    private String stockOutTime;
    private long supplierUserId;
    private String supplierUserName;
    private String createTime;
    /**
     * An int flag stored and passed through as given. No value is interpreted in this class.
     */
    private int isValid;
    private String userName;
    /**
     * Holds a single OrderDeliveryRecordModel, not a collection. That type has to be Parcelable,
     * since writeToParcel hands it to writeParcelable.
     */
    private OrderDeliveryRecordModel deliveryList;

    public OrderDeliveryRecordModel getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(OrderDeliveryRecordModel deliveryList) {
        this.deliveryList = deliveryList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeliveryNoticeCode() {
        return deliveryNoticeCode;
    }

    public void setDeliveryNoticeCode(String deliveryNoticeCode) {
        this.deliveryNoticeCode = deliveryNoticeCode;
    }

    public long getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(long deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStockOutStatus() {
        return stockOutStatus;
    }

    public void setStockOutStatus(String stockOutStatus) {
        this.stockOutStatus = stockOutStatus;
    }

    public String getStockOutTime() {
        return stockOutTime;
    }

    public void setStockOutTime(String stockOutTime) {
        this.stockOutTime = stockOutTime;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public OrderDeliveryNoticeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the format. Adding a field means inserting its write here and its
        // read at the same point in the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.deliveryNoticeCode);
        dest.writeLong(this.deliveryWarehouseId);
        dest.writeString(this.warehouseName);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.remark);
        dest.writeString(this.stockOutStatus);
        dest.writeString(this.stockOutTime);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeString(this.createTime);
        dest.writeInt(this.isValid);
        dest.writeString(this.userName);
        // writeParcelable records the class name before the contents, or a null marker when
        // deliveryList is null. An absent record therefore comes back as null.
        dest.writeParcelable(this.deliveryList, flags);
    }

    /**
     * Reads in exactly writeToParcel's order and types. Reading an int where a long was written
     * would misalign every field after it.
     */
    protected OrderDeliveryNoticeModel(Parcel in) {
        this.id = in.readLong();
        this.deliveryNoticeCode = in.readString();
        this.deliveryWarehouseId = in.readLong();
        this.warehouseName = in.readString();
        this.receiverName = in.readString();
        this.receiverAddress = in.readString();
        this.receiverMobile = in.readString();
        this.remark = in.readString();
        this.stockOutStatus = in.readString();
        this.stockOutTime = in.readString();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.createTime = in.readString();
        this.isValid = in.readInt();
        this.userName = in.readString();
        // The class loader lets the recorded class name be resolved back to
        // OrderDeliveryRecordModel's CREATOR.
        this.deliveryList = in.readParcelable(OrderDeliveryRecordModel.class.getClassLoader());
    }

    /**
     * Android's hook for rebuilding notices from a Parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<OrderDeliveryNoticeModel> CREATOR = new Parcelable.Creator<OrderDeliveryNoticeModel>() {
        @Override
        public OrderDeliveryNoticeModel createFromParcel(Parcel source) {
            return new OrderDeliveryNoticeModel(source);
        }

        @Override
        public OrderDeliveryNoticeModel[] newArray(int size) {
            return new OrderDeliveryNoticeModel[size];
        }
    };
}
