/*
 * Carries the outcome of an online M-Pesa payment: a result code and message, the order's id, code
 * and origin, a business number and a nested MpesaPaymentCheckBean. Setters fill it in.
 * writeToParcel and the protected Parcel constructor let it move between Android components, and
 * both follow one fixed field order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.entity.MpesaPaymentCheckBean;

public class ToOnlineMPesaPaymentResultModel implements Parcelable {

    private int code;
    private long orderId;
    private int orderOrigin;
    /**
     * Nested bean that is parceled as its own Parcelable. It may be null, in which case it comes
     * back from the Parcel as null.
     */
    private MpesaPaymentCheckBean mpesaPaymentCheck;
    private String businessNumber;
    private String message;
    private String orderCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(int orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public MpesaPaymentCheckBean getMpesaPaymentCheck() {
        return mpesaPaymentCheck;
    }

    public void setMpesaPaymentCheck(MpesaPaymentCheckBean mpesaPaymentCheck) {
        this.mpesaPaymentCheck = mpesaPaymentCheck;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeLong(this.orderId);
        dest.writeInt(this.orderOrigin);
        // writeParcelable records the bean's class name before its contents, or writes a null
        // marker when the field is null.
        dest.writeParcelable(this.mpesaPaymentCheck, flags);
        dest.writeString(this.businessNumber);
        dest.writeString(this.message);
        dest.writeString(this.orderCode);
    }

    public ToOnlineMPesaPaymentResultModel() {
    }

    /**
     * Reads in the written order: int, long, int, parcelable, then three strings. Reading orderId
     * as an int instead of a long would misalign every field after it.
     */
    protected ToOnlineMPesaPaymentResultModel(Parcel in) {
        this.code = in.readInt();
        this.orderId = in.readLong();
        this.orderOrigin = in.readInt();
        // The bean's own class loader is passed so the recorded class name can be resolved when
        // the Parcel is read in another component.
        this.mpesaPaymentCheck = in.readParcelable(MpesaPaymentCheckBean.class.getClassLoader());
        this.businessNumber = in.readString();
        this.message = in.readString();
        this.orderCode = in.readString();
    }

    /**
     * Android finds this static field by name to recreate the model from a Parcel.
     */
    public static final Creator<ToOnlineMPesaPaymentResultModel> CREATOR = new Creator<ToOnlineMPesaPaymentResultModel>() {
        @Override
        public ToOnlineMPesaPaymentResultModel createFromParcel(Parcel source) {
            return new ToOnlineMPesaPaymentResultModel(source);
        }

        @Override
        public ToOnlineMPesaPaymentResultModel[] newArray(int size) {
            return new ToOnlineMPesaPaymentResultModel[size];
        }
    };
}
