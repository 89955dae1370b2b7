/*
 * Carries one unit with a boxed id and a name in each of two languages, and flattens itself into a
 * Parcel so it can be passed between components. writeToParcel and the Parcel constructor must
 * handle id, unitNameEn and unitNameZh in the same order, and CREATOR exposes that constructor.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A measure unit a product can be sold in (piece, box, ...).
 */
public class UnitModel implements Parcelable {

    private Long id;
    private String unitNameEn;
    private String unitNameZh;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUnitNameEn() {
        return unitNameEn;
    }

    public void setUnitNameEn(String unitNameEn) {
        this.unitNameEn = unitNameEn;
    }

    public String getUnitNameZh() {
        return unitNameZh;
    }

    public void setUnitNameZh(String unitNameZh) {
        this.unitNameZh = unitNameZh;
    }

    public UnitModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id round-trips as null. The
        // reading side therefore uses readValue with a class loader and casts back to Long.
        dest.writeValue(this.id);
        dest.writeString(this.unitNameEn);
        dest.writeString(this.unitNameZh);
    }

    protected UnitModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.unitNameEn = in.readString();
        this.unitNameZh = in.readString();
    }

    public static final Creator<UnitModel> CREATOR = new Creator<UnitModel>() {
        @Override
        public UnitModel createFromParcel(Parcel source) {
            return new UnitModel(source);
        }

        @Override
        public UnitModel[] newArray(int size) {
            return new UnitModel[size];
        }
    };
}
