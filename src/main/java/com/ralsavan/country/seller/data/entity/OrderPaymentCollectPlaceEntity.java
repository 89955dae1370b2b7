/*
 * Describes a place where payment for an order is collected (name, address, two contact numbers
 * and a remark) and lets Android pass it between components in a Parcel. writeToParcel flattens
 * the six fields, and CREATOR rebuilds an object through the protected Parcel constructor.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wire form of OrderPaymentCollectPlaceModel (mapped field by field).
 */
public class OrderPaymentCollectPlaceEntity implements Parcelable {

    private long id;
    private String name;
    private String address;
    private String contactorMobile;
    private String contactorTel;
    private String remark;

    public OrderPaymentCollectPlaceEntity() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them (id, name, address,
     * mobile, tel, remark); adding or moving a field on one side only shifts every later read and
     * garbles the object.
     */
    protected OrderPaymentCollectPlaceEntity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.contactorMobile = in.readString();
        this.contactorTel = in.readString();
        this.remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.contactorMobile);
        dest.writeString(this.contactorTel);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<OrderPaymentCollectPlaceEntity> CREATOR = new Creator<OrderPaymentCollectPlaceEntity>() {
        @Override
        public OrderPaymentCollectPlaceEntity createFromParcel(Parcel source) {
            return new OrderPaymentCollectPlaceEntity(source);
        }

        @Override
        public OrderPaymentCollectPlaceEntity[] newArray(int size) {
            return new OrderPaymentCollectPlaceEntity[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactorMobile() {
        return contactorMobile;
    }

    public void setContactorMobile(String contactorMobile) {
        this.contactorMobile = contactorMobile;
    }

    public String getContactorTel() {
        return contactorTel;
    }

    public void setContactorTel(String contactorTel) {
        this.contactorTel = contactorTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
