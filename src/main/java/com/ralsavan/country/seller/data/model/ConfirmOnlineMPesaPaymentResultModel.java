/*
 * Holds a result code, a message and a success flag. It implements Parcelable so the answer can be
 * written into an Android Parcel and rebuilt. The Parcel constructor reads code, message and
 * success in the same order writeToParcel writes them, so both must change together.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of "pay/confirmPayment": whether the M-Pesa payment of the order has arrived.
 */
public class ConfirmOnlineMPesaPaymentResultModel implements Parcelable {

    private int code;
    private String message;
    /**
     * False until set. The code field is separate, and nothing here ties success to any code
     * value.
     */
    private boolean success;

    public ConfirmOnlineMPesaPaymentResultModel() {
    }

    protected ConfirmOnlineMPesaPaymentResultModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        this.success = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances, so renaming it
     * breaks reading from a Parcel.
     */
    public static final Creator<ConfirmOnlineMPesaPaymentResultModel> CREATOR = new Creator<ConfirmOnlineMPesaPaymentResultModel>() {
        @Override
        public ConfirmOnlineMPesaPaymentResultModel createFromParcel(Parcel source) {
            return new ConfirmOnlineMPesaPaymentResultModel(source);
        }

        @Override
        public ConfirmOnlineMPesaPaymentResultModel[] newArray(int size) {
            return new ConfirmOnlineMPesaPaymentResultModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
