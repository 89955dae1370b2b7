/*
 * Describes one payment record for an order: payment type, fee, order total, paying amount,
 * creation time, a collecting quote, a collecting place and a list of evidence items. It is
 * Parcelable, nesting the quote and place with writeParcelable and the evidence with a typed list,
 * so the whole record travels in one Parcel and comes back through CREATOR.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPaymentRecordModel implements Parcelable {
    private int paymentType;
    /**
     * Amounts here are doubles, unlike the String feeAmount inside OrderPaymentCollectQuoteModel.
     */
    private double feeAmount;
    private double orderTotalAmount;
    private double payingAmount;
    /**
     * Kept as the string it was set to; no date parsing happens here.
     */
    private String createTime;
    private OrderPaymentCollectQuoteModel collectingQuote;
    private OrderPaymentCollectPlaceModel collectingPlace;
    private List<OrderPaymentEvidenceModel> evidenceList;

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public double getPayingAmount() {
        return payingAmount;
    }

    public void setPayingAmount(double payingAmount) {
        this.payingAmount = payingAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public OrderPaymentCollectQuoteModel getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(OrderPaymentCollectQuoteModel collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public OrderPaymentCollectPlaceModel getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(OrderPaymentCollectPlaceModel collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

    public List<OrderPaymentEvidenceModel> getEvidenceList() {
        return evidenceList;
    }

    public void setEvidenceList(List<OrderPaymentEvidenceModel> evidenceList) {
        this.evidenceList = evidenceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paymentType);
        dest.writeDouble(this.feeAmount);
        dest.writeDouble(this.orderTotalAmount);
        dest.writeDouble(this.payingAmount);
        dest.writeString(this.createTime);
        // Each nested object is written with its class name ahead of its fields; a null quote or
        // place is written as a null marker and reads back as null.
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeParcelable(this.collectingPlace, flags);
        // Written as a size followed by each element, or -1 for a null list, so null comes back
        // null and an empty list comes back empty.
        dest.writeTypedList(this.evidenceList);
    }

    public OrderPaymentRecordModel() {
    }

    /**
     * Must read in writeToParcel's order; each readParcelable gets the nested class's own loader,
     * so OrderPaymentCollectPlaceModel has to expose a CREATOR just as
     * OrderPaymentCollectQuoteModel does.
     */
    protected OrderPaymentRecordModel(Parcel in) {
        this.paymentType = in.readInt();
        this.feeAmount = in.readDouble();
        this.orderTotalAmount = in.readDouble();
        this.payingAmount = in.readDouble();
        this.createTime = in.readString();
        this.collectingQuote = in.readParcelable(OrderPaymentCollectQuoteModel.class.getClassLoader());
        this.collectingPlace = in.readParcelable(OrderPaymentCollectPlaceModel.class.getClassLoader());
        this.evidenceList = in.createTypedArrayList(OrderPaymentEvidenceModel.CREATOR);
    }

    /**
     * Public static CREATOR that Android looks up by name to rebuild records from a Parcel, along
     * with their nested quote, place and evidence.
     */
    public static final Creator<OrderPaymentRecordModel> CREATOR = new Creator<OrderPaymentRecordModel>() {
        @Override
        public OrderPaymentRecordModel createFromParcel(Parcel source) {
            return new OrderPaymentRecordModel(source);
        }

        @Override
        public OrderPaymentRecordModel[] newArray(int size) {
            return new OrderPaymentRecordModel[size];
        }
    };
}
