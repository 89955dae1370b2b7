/*
 * Pairs a URL string with an int bizType and moves the pair through an Android Parcel, writing the
 * String before the int and reading them back in that order.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPaymentEvidenceEntity implements Parcelable {

    private String evidenceUrl;

    private int bizType;

    public String getEvidenceUrl() {
        return evidenceUrl;
    }

    public void setEvidenceUrl(String evidenceUrl) {
        this.evidenceUrl = evidenceUrl;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.evidenceUrl);
        dest.writeInt(this.bizType);
    }

    public OrderPaymentEvidenceEntity() {
    }

    /**
     * Reads in the order they were written; a null evidenceUrl round-trips as null.
     */
    protected OrderPaymentEvidenceEntity(Parcel in) {
        this.evidenceUrl = in.readString();
        this.bizType = in.readInt();
    }

    /**
     * Android finds this by the name CREATOR to rebuild instances and arrays.
     */
    public static final Creator<OrderPaymentEvidenceEntity> CREATOR = new Creator<OrderPaymentEvidenceEntity>() {
        @Override
        public OrderPaymentEvidenceEntity createFromParcel(Parcel source) {
            return new OrderPaymentEvidenceEntity(source);
        }

        @Override
        public OrderPaymentEvidenceEntity[] newArray(int size) {
            return new OrderPaymentEvidenceEntity[size];
        }
    };
}
