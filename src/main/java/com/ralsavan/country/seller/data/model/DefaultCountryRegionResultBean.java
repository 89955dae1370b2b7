/*
 * Holds a country-and-region lookup result, made of a status message, a numeric code and a
 * CountryRegionBean, and can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (message, code, country), and CREATOR
 * rebuilds instances through that constructor.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultCountryRegionResultBean implements Parcelable {

    /**
     * message : OK
     * code : 0
     * country : {"countryId":61,"countryName":"Malaysia","shortName":"MY","regions":[{"regionId":7777,"regionName":"Wilayah Persekutuan K.L.","maps":null,"cities":null},{"regionId":8888,"regionName":"Wilayah Persekutuan Putrajaya","maps":null,"cities":null}]}
     */

    private String message;
    private int code;
    private CountryRegionBean country;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CountryRegionBean getCountry() {
        return country;
    }

    public void setCountry(CountryRegionBean country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; reordering
        // either side makes reads pick up the wrong fields.
        dest.writeString(this.message);
        dest.writeInt(this.code);
        dest.writeParcelable(this.country, flags);
    }

    public DefaultCountryRegionResultBean() {
    }

    protected DefaultCountryRegionResultBean(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // Uses CountryRegionBean's class loader so the nested Parcelable class can be found when
        // reading; a null country written above reads back as null.
        this.country = in.readParcelable(CountryRegionBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable for unmarshalling; createFromParcel delegates to the Parcel
     * constructor, and newArray sizes typed arrays.
     */
    public static final Parcelable.Creator<DefaultCountryRegionResultBean> CREATOR = new Parcelable.Creator<DefaultCountryRegionResultBean>() {
        @Override
        public DefaultCountryRegionResultBean createFromParcel(Parcel source) {
            return new DefaultCountryRegionResultBean(source);
        }

        @Override
        public DefaultCountryRegionResultBean[] newArray(int size) {
            return new DefaultCountryRegionResultBean[size];
        }
    };
}
