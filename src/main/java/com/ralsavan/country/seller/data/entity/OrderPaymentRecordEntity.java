/*
 * Holds payment data (a payment type code, three amounts, a creation-time string, a collecting
 * quote, a collecting place and a list of evidence entries) and makes it Parcelable so it can pass
 * through Android Parcels. writeToParcel and the Parcel constructor walk the same eight fields in
 * the same order, and CREATOR calls that constructor when the platform rebuilds the object. The
 * quote, place and evidence types supply their own Parcelable code, which these two methods call
 * into.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPaymentRecordEntity implements Parcelable {

    private int paymentType;
    private double feeAmount;
    private double orderTotalAmount;
    private double payingAmount;
    /**
     * Kept as a raw String with no parsing here; an unset value is written as null and read back
     * as null.
     */
    private String createTime;
    private OrderPaymentCollectQuoteEntity collectingQuote;
    private OrderPaymentCollectPlaceEntity collectingPlace;
    private List<OrderPaymentEvidenceEntity> evidenceList;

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

    public OrderPaymentCollectQuoteEntity getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(OrderPaymentCollectQuoteEntity collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public OrderPaymentCollectPlaceEntity getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(OrderPaymentCollectPlaceEntity collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

    public List<OrderPaymentEvidenceEntity> getEvidenceList() {
        return evidenceList;
    }

    public void setEvidenceList(List<OrderPaymentEvidenceEntity> evidenceList) {
        this.evidenceList = evidenceList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: the Parcel constructor reads int, double, double,
     * double, string, parcelable, parcelable, list in exactly this sequence, so adding or
     * reordering a field must change both places together or every later value is read from the
     * wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paymentType);
        dest.writeDouble(this.feeAmount);
        dest.writeDouble(this.orderTotalAmount);
        dest.writeDouble(this.payingAmount);
        dest.writeString(this.createTime);
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeParcelable(this.collectingPlace, flags);
        // writeTypedList records a null list as a null marker, so createTypedArrayList later
        // returns null rather than an empty list.
        dest.writeTypedList(this.evidenceList);
    }

    public OrderPaymentRecordEntity() {
    }

    protected OrderPaymentRecordEntity(Parcel in) {
        this.paymentType = in.readInt();
        this.feeAmount = in.readDouble();
        this.orderTotalAmount = in.readDouble();
        this.payingAmount = in.readDouble();
        this.createTime = in.readString();
        // readParcelable needs a class loader that can resolve the class name writeParcelable
        // stored, so each call passes the loader of the nested type it expects.
        this.collectingQuote = in.readParcelable(OrderPaymentCollectQuoteEntity.class.getClassLoader());
        this.collectingPlace = in.readParcelable(OrderPaymentCollectPlaceEntity.class.getClassLoader());
        this.evidenceList = in.createTypedArrayList(OrderPaymentEvidenceEntity.CREATOR);
    }

    /**
     * The platform finds this field by its exact name CREATOR, so it must stay public, static and
     * final under that name.
     */
    public static final Creator<OrderPaymentRecordEntity> CREATOR = new Creator<OrderPaymentRecordEntity>() {
        @Override
        public OrderPaymentRecordEntity createFromParcel(Parcel source) {
            return new OrderPaymentRecordEntity(source);
        }

        @Override
        public OrderPaymentRecordEntity[] newArray(int size) {
            return new OrderPaymentRecordEntity[size];
        }
    };
}
