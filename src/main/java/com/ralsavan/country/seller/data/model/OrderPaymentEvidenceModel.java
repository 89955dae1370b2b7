/*
 * Pairs a payment evidence URL with an int business type and parcels them as a string followed by
 * an int; OrderPaymentRecordModel keeps a list of these.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPaymentEvidenceModel implements Parcelable {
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

    public OrderPaymentEvidenceModel() {
    }

    /**
     * Reads the string before the int, matching writeToParcel; a null URL reads back as null.
     */
    protected OrderPaymentEvidenceModel(Parcel in) {
        this.evidenceUrl = in.readString();
        this.bizType = in.readInt();
    }

    /**
     * Passed by OrderPaymentRecordModel to createTypedArrayList to rebuild its evidence list.
     */
    public static final Creator<OrderPaymentEvidenceModel> CREATOR = new Creator<OrderPaymentEvidenceModel>() {
        @Override
        public OrderPaymentEvidenceModel createFromParcel(Parcel source) {
            return new OrderPaymentEvidenceModel(source);
        }

        @Override
        public OrderPaymentEvidenceModel[] newArray(int size) {
            return new OrderPaymentEvidenceModel[size];
        }
    };
}
