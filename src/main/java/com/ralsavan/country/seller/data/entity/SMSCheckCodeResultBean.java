/*
 * Holds a message, a captchaKey string and an int code, and is Parcelable so it can travel in a
 * Parcel; writeToParcel and the Parcel constructor handle the three fields in the same order, and
 * CREATOR calls that constructor.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SMSCheckCodeResultBean implements Parcelable {

    private String message;
    private String captchaKey;
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is string, string, int; swapping message and captchaKey here without changing the
     * constructor would swap their values on read, and since both are strings nothing would detect
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.captchaKey);
        dest.writeInt(this.code);
    }

    public SMSCheckCodeResultBean() {
    }

    protected SMSCheckCodeResultBean(Parcel in) {
        this.message = in.readString();
        this.captchaKey = in.readString();
        this.code = in.readInt();
    }

    public static final Creator<SMSCheckCodeResultBean> CREATOR = new Creator<SMSCheckCodeResultBean>() {
        @Override
        public SMSCheckCodeResultBean createFromParcel(Parcel source) {
            return new SMSCheckCodeResultBean(source);
        }

        @Override
        public SMSCheckCodeResultBean[] newArray(int size) {
            return new SMSCheckCodeResultBean[size];
        }
    };
}
