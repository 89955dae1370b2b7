/*
 * Carries an order's supplier between Android components through a Parcel. writeToParcel writes
 * userId, userName and companyName in that order, the Parcel constructor reads them back in the
 * same order, and CREATOR hands that constructor to Android.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The supplier of an order.
 */
public class SupplierInfoModel implements Parcelable {

    /**
     * A primitive long, written with writeLong, so it reads 0 when never set and can never be
     * null, unlike the boxed ids in other models.
     */
    private long userId;
    private String userName;
    private String companyName;

    public SupplierInfoModel() {
    }

    /**
     * Reads must follow the write order long, string, string; a new field has to be added at the
     * same position here and in writeToParcel.
     */
    protected SupplierInfoModel(Parcel in) {
        this.userId = in.readLong();
        this.userName = in.readString();
        this.companyName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.companyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupplierInfoModel> CREATOR = new Creator<SupplierInfoModel>() {
        @Override
        public SupplierInfoModel createFromParcel(Parcel source) {
            return new SupplierInfoModel(source);
        }

        @Override
        public SupplierInfoModel[] newArray(int size) {
            return new SupplierInfoModel[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

}
