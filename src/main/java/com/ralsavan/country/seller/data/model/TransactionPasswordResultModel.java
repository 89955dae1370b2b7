/*
 * Holds the fields of a transaction-password result: a lock flag, an error count, a code and
 * message, and two success indicators, one a String and one a boolean. writeToParcel and the
 * Parcel constructor move all six fields in the same order so the object can travel between
 * Android components.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionPasswordResultModel implements Parcelable {

    private int lockFlag;
    private int errorCount;
    private String message;
    private int code;
    /**
     * successful and success are separate fields with no link between them here. Setting one
     * leaves the other unchanged, and both travel through the Parcel.
     */
    private String successful;
    private boolean success;

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is int, int, String, int, String, byte. The constructor must read with the same
     * calls in that order or later fields are misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lockFlag);
        dest.writeInt(this.errorCount);
        dest.writeString(this.message);
        dest.writeInt(this.code);
        dest.writeString(this.successful);
        // The boolean goes last as a single byte, 1 or 0, and any non-zero byte reads back as
        // true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public TransactionPasswordResultModel() {
    }

    protected TransactionPasswordResultModel(Parcel in) {
        this.lockFlag = in.readInt();
        this.errorCount = in.readInt();
        this.message = in.readString();
        this.code = in.readInt();
        this.successful = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * Android locates this static field by name to recreate the result from a Parcel.
     */
    public static final Creator<TransactionPasswordResultModel> CREATOR = new Creator<TransactionPasswordResultModel>() {
        @Override
        public TransactionPasswordResultModel createFromParcel(Parcel source) {
            return new TransactionPasswordResultModel(source);
        }

        @Override
        public TransactionPasswordResultModel[] newArray(int size) {
            return new TransactionPasswordResultModel[size];
        }
    };
}
