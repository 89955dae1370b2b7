/*
 * Holds one stored login for one country code: a boxed user id, a sign-in flag, and the user and
 * company kept as JSON text. It flattens itself into a Parcel so it can be passed between
 * components. Nothing here parses or checks the JSON strings; they are stored and returned as
 * given. writeToParcel and the Parcel constructor handle the five fields in the same order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored login for one country site (model of UserLoginRecordEntity): the user id, whether the user
 * is still signed in there, and the user and company as JSON.
 */
public class UserLoginRecordModel implements Parcelable {

    private Long userId;
    private String countryCode;
    /**
     * A primitive boolean, so a record whose flag was never set reads false.
     */
    private boolean isLogin;
    private String userInfoJson;
    private String companyInfoJson;

    public UserLoginRecordModel() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getUserInfoJson() {
        return userInfoJson;
    }

    public void setUserInfoJson(String userInfoJson) {
        this.userInfoJson = userInfoJson;
    }

    public String getCompanyInfoJson() {
        return companyInfoJson;
    }

    public void setCompanyInfoJson(String companyInfoJson) {
        this.companyInfoJson = companyInfoJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null userId survive the round trip; the constructor reads it back with
        // readValue and a cast to Long.
        dest.writeValue(this.userId);
        dest.writeString(this.countryCode);
        // The flag goes out as one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true. Both sides must therefore write and read a single byte at this
        // position.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.userInfoJson);
        dest.writeString(this.companyInfoJson);
    }

    protected UserLoginRecordModel(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.countryCode = in.readString();
        this.isLogin = in.readByte() != 0;
        this.userInfoJson = in.readString();
        this.companyInfoJson = in.readString();
    }

    public static final Creator<UserLoginRecordModel> CREATOR = new Creator<UserLoginRecordModel>() {
        @Override
        public UserLoginRecordModel createFromParcel(Parcel source) {
            return new UserLoginRecordModel(source);
        }

        @Override
        public UserLoginRecordModel[] newArray(int size) {
            return new UserLoginRecordModel[size];
        }
    };
}
