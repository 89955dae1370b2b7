/*
 * Holds one collection place (id, name, address, two contact numbers and a remark) and can be
 * passed between Android components as a Parcelable. A Parcel is read back by position, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR
 * rebuilds instances through that constructor and also makes typed arrays for the framework.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place where a cash or check payment is collected.
 */
public class OrderPaymentCollectPlaceModel implements Parcelable {

    /**
     * A primitive long, so an unset id is 0 rather than null.
     */
    private long id;
    private String name;
    private String address;
    private String contactorMobile;
    private String contactorTel;
    private String remark;

    public OrderPaymentCollectPlaceModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long id first, then the five strings.
     * Swapping two reads would, for example, put the address into name without any error.
     */
    protected OrderPaymentCollectPlaceModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.contactorMobile = in.readString();
        this.contactorTel = in.readString();
        this.remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read at the same position in the Parcel
        // constructor. Otherwise every later field shifts by one.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.contactorMobile);
        dest.writeString(this.contactorTel);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<OrderPaymentCollectPlaceModel> CREATOR = new Creator<OrderPaymentCollectPlaceModel>() {
        @Override
        public OrderPaymentCollectPlaceModel createFromParcel(Parcel source) {
            return new OrderPaymentCollectPlaceModel(source);
        }

        @Override
        public OrderPaymentCollectPlaceModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new OrderPaymentCollectPlaceModel[size];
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
