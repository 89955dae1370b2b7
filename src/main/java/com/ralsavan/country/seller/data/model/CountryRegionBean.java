/*
 * Carries one country's id, English name, country code and phone prefix, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR is what the platform calls to rebuild the object.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country as a region ("region/getCountryInfo"): the top of the province / city tree.
 */
public class CountryRegionBean implements Parcelable {

    private long id;
    private String regionNameEn;
    private String countryCode;
    private String phonePrefix;

    public CountryRegionBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long id, then the three strings. Adding
     * a field means adding it at the same place in both methods, or every later value shifts.
     */
    protected CountryRegionBean(Parcel in) {
        this.id = in.readLong();
        this.regionNameEn = in.readString();
        this.countryCode = in.readString();
        this.phonePrefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.regionNameEn);
        dest.writeString(this.countryCode);
        dest.writeString(this.phonePrefix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; newArray lets typed arrays of this class be rebuilt.
     */
    public static final Creator<CountryRegionBean> CREATOR = new Creator<CountryRegionBean>() {
        @Override
        public CountryRegionBean createFromParcel(Parcel source) {
            return new CountryRegionBean(source);
        }

        @Override
        public CountryRegionBean[] newArray(int size) {
            return new CountryRegionBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

}
