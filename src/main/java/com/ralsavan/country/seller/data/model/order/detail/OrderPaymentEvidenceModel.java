/*
 * Parcelable holder for a payment evidence URL and an integer business type, so it can pass
 * through Android's Parcel mechanism. writeToParcel and the Parcel constructor must handle the two
 * fields in the same order.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * <p>
 * 付款凭证
 *
 *
 */

public class OrderPaymentEvidenceModel implements Parcelable{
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
     * Reads the fields in the order writeToParcel wrote them; a null URL is written and read back
     * as null.
     */
    protected OrderPaymentEvidenceModel(Parcel in) {
        this.evidenceUrl = in.readString();
        this.bizType = in.readInt();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderPaymentEvidenceModel> CREATOR = new Parcelable.Creator<OrderPaymentEvidenceModel>() {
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
