/*
 * Holds one delivery record of an order: its codes, warehouse, dates, receive and take states,
 * carrier details, creation times, and delivered and received quantities. The class can be written
 * to an Android Parcel and rebuilt from one. writeToParcel writes the twenty-one fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so the two lists must stay in lockstep. Setters store values exactly as given,
 * with no checks, and the no-argument constructor leaves numbers at zero and strings at null.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDeliveryRecordEntity implements Parcelable {

    private long id;
    private String deliveryNoticeCode;
    private String deliveryListCode;
    private long deliveryWarehouseId;
    private String deliveryWarehouseName;
    /**
     * Dates and day counts are kept as text; nothing in this class parses or validates them, so
     * any format a caller supplies is carried through unchanged.
     */
    private String deliveryDate;
    private String deliveryDays;
    /**
     * Status values are plain ints whose meaning is not defined in this class; a never-set status
     * reads as 0.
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
    private String createStartTime;
    private String createEndTime;

    /**
     * These two quantities are declared apart from the other fields, but what fixes their place in
     * the parcel is the write and read order, where they come last.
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
     * Leaves every long and int at 0 and every String at null, so an instance built here and
     * parcelled at once round-trips as all zeros and nulls.
     */
    public OrderDeliveryRecordEntity() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another special object that
        // Parcel needs to be told about.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match, in type and position, the read at the same step of the Parcel
        // constructor. If remark were written after takeTime here but still read before it there,
        // the rebuilt object would hold the remark text in takeTime and the take time in remark.
        dest.writeLong(this.id);
        dest.writeString(this.deliveryNoticeCode);
        dest.writeString(this.deliveryListCode);
        dest.writeLong(this.deliveryWarehouseId);
        dest.writeString(this.deliveryWarehouseName);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.deliveryDays);
        dest.writeInt(this.receiveStatus);
        // writeString accepts null, and the matching readString returns null, so unset string
        // fields survive the round trip as null rather than as empty text.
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
        // Any new field should be appended after receiveQuantity both here and in the Parcel
        // constructor, so the slots of the existing fields do not shift.
        dest.writeInt(this.deliveryQuantity);
        dest.writeInt(this.receiveQuantity);
    }

    /**
     * Android looks up a public static final field named CREATOR to unparcel this type, so
     * renaming or removing it breaks reading from a Parcel.
     */
    public static final Creator<OrderDeliveryRecordEntity> CREATOR = new Creator<OrderDeliveryRecordEntity>() {
        @Override
        public OrderDeliveryRecordEntity createFromParcel(Parcel source) {
            return new OrderDeliveryRecordEntity(source);
        }

        @Override
        public OrderDeliveryRecordEntity[] newArray(int size) {
            // Returns an array of nulls; the framework fills it in itself when it reads an array
            // of these records.
            return new OrderDeliveryRecordEntity[size];
        }
    };

    /**
     * Protected, so outside the package and subclasses the only way to build from a Parcel is
     * CREATOR. Reads mirror writeToParcel one for one; a missing or extra read shifts every later
     * field.
     */
    protected OrderDeliveryRecordEntity(Parcel in) {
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
        this.deliveryQuantity = in.readInt();
        this.receiveQuantity = in.readInt();
    }
}
