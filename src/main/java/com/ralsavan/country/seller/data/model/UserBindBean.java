/*
 * Holds one link between a seller account and an outside account: the seller's ids and name, plus
 * the outside account's type, id and name. It only stores values. The Parcel constructor rebuilds
 * it from the exact field order writeToParcel uses, and CREATOR exposes that constructor to
 * Android.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party account (outUserType 1 = Facebook, 2 = Twitter) bound, or to be bound, to a
 * seller account. Travels between the login and register screens as a Parcelable.
 */
public class UserBindBean implements Parcelable {

    /**
     * id and userId are boxed, so null means unset and they go through writeValue. outUserType is
     * a primitive int and reads 0 when never set, a value outside the two types listed above.
     */
    private Long id;
    private Long userId;
    private String userName;
    private int outUserType;
    private String outUserId;
    private String outUserName;

    public UserBindBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getOutUserType() {
        return outUserType;
    }

    public void setOutUserType(int outUserType) {
        this.outUserType = outUserType;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public void setOutUserName(String outUserName) {
        this.outUserName = outUserName;
    }

    protected UserBindBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.outUserType = in.readInt();
        this.outUserId = in.readString();
        this.outUserName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Longs go through writeValue so that nulls survive, the int through writeInt and
        // the rest through writeString. The constructor mirrors each choice at the same position:
        // readValue with a Long cast, then readInt, then readString.
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.outUserType);
        dest.writeString(this.outUserId);
        dest.writeString(this.outUserName);
    }

    public static final Creator<UserBindBean> CREATOR = new Creator<UserBindBean>() {
        @Override
        public UserBindBean createFromParcel(Parcel source) {
            return new UserBindBean(source);
        }

        @Override
        public UserBindBean[] newArray(int size) {
            return new UserBindBean[size];
        }
    };
}
