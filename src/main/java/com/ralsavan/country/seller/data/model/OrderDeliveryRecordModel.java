/*
 * Holds one delivery record as plain fields with getters and setters, and lets it pass between
 * Android components as a Parcel. writeToParcel and the Parcel constructor handle the same
 * twenty-one fields in one fixed order. CREATOR gives that constructor to the framework when it
 * rebuilds the object, so the write order and the read order must always match. Nothing is
 * computed or validated here: every setter stores its argument as given, and every getter returns
 * the stored value.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDeliveryRecordModel implements Parcelable {
    private long id;
    private String deliveryNoticeCode;
    private String deliveryListCode;
    private long deliveryWarehouseId;
    private String deliveryWarehouseName;
    /**
     * The delivery date and the day count are kept as strings and are never parsed, so their
     * format is whatever the caller stores.
     */
    private String deliveryDate;
    private String deliveryDays;
    /**
     * Both status values are plain ints that are only stored and parceled; no range is checked,
     * and a record built with the no-arg constructor reports 0.
     */
    private int receiveStatus;
    private String receiveTime;
    private String remark;
    private String takeTime;
    private int takeStatus;
    private long carrierSubaccountId;
    private String carrierSubaccountName;
    private String carrierName;
    private String carrierMobile;
    private String createTime;
    /**
     * createStartTime and createEndTime are parceled next to createTime, but no code here compares
     * them or relates them to createTime.
     */
    private String createStartTime;
    private String createEndTime;
    /**
     * The two quantities are set independently; nothing here compares receiveQuantity with
     * deliveryQuantity.
     */
    private int deliveryQuantity;
    private int receiveQuantity;

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public int getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(int receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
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

    public String getDeliveryListCode() {
        return deliveryListCode;
    }

    public void setDeliveryListCode(String deliveryListCode) {
        this.deliveryListCode = deliveryListCode;
    }

    public long getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(long deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
    }

    public String getDeliveryWarehouseName() {
        return deliveryWarehouseName;
    }

    public void setDeliveryWarehouseName(String deliveryWarehouseName) {
        this.deliveryWarehouseName = deliveryWarehouseName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public int getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(int takeStatus) {
        this.takeStatus = takeStatus;
    }

    public long getCarrierSubaccountId() {
        return carrierSubaccountId;
    }

    public void setCarrierSubaccountId(long carrierSubaccountId) {
        this.carrierSubaccountId = carrierSubaccountId;
    }

    public String getCarrierSubaccountName() {
        return carrierSubaccountName;
    }

    public void setCarrierSubaccountName(String carrierSubaccountName) {
        this.carrierSubaccountName = carrierSubaccountName;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    /**
     * Leaves every long and int at 0 and every String at null until the setters are called.
     */
    public OrderDeliveryRecordModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which is true because
        // only longs, ints and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of long, String and int writes is the wire layout. The constructor below
        // reads the same sequence, so reordering one side only makes every later field read from
        // the wrong position.
        dest.writeLong(this.id);
        // Parcel.writeString accepts null and readString returns null for it, so unset text fields
        // survive the round trip as null.
        dest.writeString(this.deliveryNoticeCode);
        dest.writeString(this.deliveryListCode);
        dest.writeLong(this.deliveryWarehouseId);
        dest.writeString(this.deliveryWarehouseName);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.deliveryDays);
        dest.writeInt(this.receiveStatus);
        dest.writeString(this.receiveTime);
        dest.writeString(this.remark);
        dest.writeString(this.takeTime);
        dest.writeInt(this.takeStatus);
        dest.writeLong(this.carrierSubaccountId);
        dest.writeString(this.carrierSubaccountName);
        dest.writeString(this.carrierName);
        dest.writeString(this.carrierMobile);
        dest.writeString(this.createTime);
        dest.writeString(this.createStartTime);
        dest.writeString(this.createEndTime);
        dest.writeInt(this.deliveryQuantity);
        dest.writeInt(this.receiveQuantity);
    }

    /**
     * The framework reaches this constructor only through CREATOR, and it must consume values in
     * exactly the order writeToParcel produced them.
     */
    protected OrderDeliveryRecordModel(Parcel in) {
        this.id = in.readLong();
        this.deliveryNoticeCode = in.readString();
        this.deliveryListCode = in.readString();
        this.deliveryWarehouseId = in.readLong();
        this.deliveryWarehouseName = in.readString();
        this.deliveryDate = in.readString();
        this.deliveryDays = in.readString();
        this.receiveStatus = in.readInt();
        this.receiveTime = in.readString();
        this.remark = in.readString();
        this.takeTime = in.readString();
        this.takeStatus = in.readInt();
        this.carrierSubaccountId = in.readLong();
        this.carrierSubaccountName = in.readString();
        this.carrierName = in.readString();
        this.carrierMobile = in.readString();
        this.createTime = in.readString();
        this.createStartTime = in.readString();
        this.createEndTime = in.readString();
        // The quantities are the last values on both sides, so a new parceled field belongs after
        // receiveQuantity in both methods.
        this.deliveryQuantity = in.readInt();
        this.receiveQuantity = in.readInt();
    }

    /**
     * The framework looks up a public static field named exactly CREATOR, so renaming it or making
     * it non-static breaks unparceling.
     */
    public static final Creator<OrderDeliveryRecordModel> CREATOR = new Creator<OrderDeliveryRecordModel>() {
        @Override
        public OrderDeliveryRecordModel createFromParcel(Parcel source) {
            return new OrderDeliveryRecordModel(source);
        }

        @Override
        public OrderDeliveryRecordModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads an array of records.
            return new OrderDeliveryRecordModel[size];
        }
    };
}
