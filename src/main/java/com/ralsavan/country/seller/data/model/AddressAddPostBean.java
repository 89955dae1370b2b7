/*
 * Holds one address as plain fields and can travel between Android components as a Parcelable.
 * Getters and setters only read and replace fields; writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in that same order, with CREATOR tying the two
 * together for the framework. Place ids are primitive long, so unset ones are 0, and text fields
 * may be null.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address as posted to "address/addAddress" and "address/edit". Ids of 0 and empty texts
 * are left out of the request.
 */
public class AddressAddPostBean implements Parcelable {

    /**
     * All ids here are primitive longs, so a new bean has 0 for each of them until it is set.
     */
    private long id;
    private long userId;
    private String userName;
    private String consignee;
    private String email;
    /**
     * Each place level comes as an id with a matching name; setting one never updates the other.
     */
    private long countryId;
    private String countryName;
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long districtId;
    private String districtName;
    private String address;
    private String address2;
    private String postCode;
    /**
     * Landline and mobile are each split into a prefix (plus an area, for the landline) and a
     * number; no field joins them.
     */
    private String phonePrefix;
    private String phoneArea;
    private String phoneNo;
    private String mobilePrefix;
    private String mobile;
    /**
     * signBuilding and bestReceiveTime are free text as entered, with no checks.
     */
    private String signBuilding;
    private String bestReceiveTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignBuilding() {
        return signBuilding;
    }

    public void setSignBuilding(String signBuilding) {
        this.signBuilding = signBuilding;
    }

    public String getBestReceiveTime() {
        return bestReceiveTime;
    }

    public void setBestReceiveTime(String bestReceiveTime) {
        this.bestReceiveTime = bestReceiveTime;
    }


    /**
     * An empty constructor for building an address field by field; all ids start at 0 and all
     * texts at null.
     */
    public AddressAddPostBean() {
    }

    /**
     * Rebuilds a bean from a parcel by reading in exactly the order writeToParcel wrote. A parcel
     * has no field names, only a sequence, so moving one read out of step shifts every later value
     * onto the wrong field or type.
     */
    protected AddressAddPostBean(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        // readString returns null for a string that was written as null, so null texts survive the
        // round trip.
        userName = in.readString();
        consignee = in.readString();
        email = in.readString();
        countryId = in.readLong();
        countryName = in.readString();
        provinceId = in.readLong();
        provinceName = in.readString();
        cityId = in.readLong();
        cityName = in.readString();
        districtId = in.readLong();
        districtName = in.readString();
        address = in.readString();
        address2 = in.readString();
        postCode = in.readString();
        phonePrefix = in.readString();
        phoneArea = in.readString();
        phoneNo = in.readString();
        mobilePrefix = in.readString();
        mobile = in.readString();
        signBuilding = in.readString();
        bestReceiveTime = in.readString();
    }

    /**
     * Writes all 23 fields, 6 longs and 17 strings, in declaration order. A field added to the
     * class must be written here and read at the same position in the Parcel constructor, or it is
     * lost when the bean crosses a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first, so it is also the first value the Parcel constructor reads.
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(consignee);
        dest.writeString(email);
        dest.writeLong(countryId);
        dest.writeString(countryName);
        dest.writeLong(provinceId);
        dest.writeString(provinceName);
        dest.writeLong(cityId);
        dest.writeString(cityName);
        dest.writeLong(districtId);
        dest.writeString(districtName);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(postCode);
        dest.writeString(phonePrefix);
        dest.writeString(phoneArea);
        dest.writeString(phoneNo);
        dest.writeString(mobilePrefix);
        dest.writeString(mobile);
        dest.writeString(signBuilding);
        dest.writeString(bestReceiveTime);
    }

    /**
     * Returns 0 because no field holds a file descriptor or any other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a bean and newArray to
     * allocate typed arrays when unparcelling lists or arrays.
     */
    public static final Creator<AddressAddPostBean> CREATOR = new Creator<AddressAddPostBean>() {
        @Override
        public AddressAddPostBean createFromParcel(Parcel in) {
            return new AddressAddPostBean(in);
        }

        @Override
        public AddressAddPostBean[] newArray(int size) {
            // Creates an array of nulls of the requested size; the framework fills the slots.
            return new AddressAddPostBean[size];
        }
    };
}
