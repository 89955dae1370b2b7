/*
 * Holds a shop's two price ratios and an int warehouse flag, and carries them across Android
 * Parcels. The only constructor takes a Parcel, so instances are rebuilt through CREATOR. That
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EshopSettingModel implements Parcelable {
    private double wholesalePriceRatio;
    private double retailPriceRatio;
    private int isWarehouseEnabled;

    /**
     * Reads the wholesale ratio, then the retail ratio, then the warehouse flag. Parcel values
     * carry no names, so this order must match writeToParcel exactly or the values land in the
     * wrong fields.
     */
    protected EshopSettingModel(Parcel in) {
        wholesalePriceRatio = in.readDouble();
        retailPriceRatio = in.readDouble();
        isWarehouseEnabled = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(wholesalePriceRatio);
        dest.writeDouble(retailPriceRatio);
        dest.writeInt(isWarehouseEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class, so the field must
     * stay public, static and named this way.
     */
    public static final Creator<EshopSettingModel> CREATOR = new Creator<EshopSettingModel>() {
        @Override
        public EshopSettingModel createFromParcel(Parcel in) {
            return new EshopSettingModel(in);
        }

        @Override
        public EshopSettingModel[] newArray(int size) {
            return new EshopSettingModel[size];
        }
    };

    public double getWholesalePriceRatio() {
        return wholesalePriceRatio;
    }

    public void setWholesalePriceRatio(double wholesalePriceRatio) {
        this.wholesalePriceRatio = wholesalePriceRatio;
    }

    public double getRetailPriceRatio() {
        return retailPriceRatio;
    }

    public void setRetailPriceRatio(double retailPriceRatio) {
        this.retailPriceRatio = retailPriceRatio;
    }

    public int getIsWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setIsWarehouseEnabled(int isWarehouseEnabled) {
        this.isWarehouseEnabled = isWarehouseEnabled;
    }
}
