/*
 * Holds the signed-in user's profile and lets it travel between Android components as a Parcel.
 * writeToParcel writes all 28 fields in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two methods must stay aligned field for field. CREATOR passes
 * that constructor to Android. The getters and setters store and return values without any check
 * or conversion.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the app keeps it (in memory, and as JSON in the login record).
 * Same fields as UserInfoEntity, the user part of the login answer; password is the MD5 the app logs in with.
 */
public class UserInfoModel implements Parcelable {

    /**
     * id and subaccountId are the only boxed numbers, so only they can be null, and only they go
     * through writeValue; every other field is a String or an int.
     */
    private Long id;
    private String userName;
    private String password;
    private String nickName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    /**
     * The phone is kept as phonePrefix and phone beside a separate mobile field; none of them is
     * joined, split or checked here.
     */
    private String phonePrefix;
    private String phone;
    private String fax;
    /**
     * gender and birthday are Strings, so whatever format the sender uses passes through unparsed.
     */
    private String gender;
    private String birthday;
    /**
     * Location is a country code plus country, province and city names as text, with no region
     * ids, unlike the store model.
     */
    private String countryCode;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String address;
    private String otherAddress;
    private String postCode;
    private String department;
    private String job;
    private String logoUrl;
    private String qrCodeUrl;
    /**
     * Primitive ints written with writeInt, so they read 0 when never set; no meaning is given to
     * their values here.
     */
    private int isArp;
    private int isAop;
    /**
     * Boxed, so a user without a sub-account can keep null here, and writeValue carries that null
     * through a Parcel.
     */
    private Long subaccountId;
    private String subaccountName;

    public UserInfoModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public int getIsArp() {
        return isArp;
    }

    public void setIsArp(int isArp) {
        this.isArp = isArp;
    }

    public int getIsAop() {
        return isAop;
    }

    public void setIsAop(int isAop) {
        this.isAop = isAop;
    }

    public Long getSubaccountId() {
        return subaccountId;
    }

    public void setSubaccountId(Long subaccountId) {
        this.subaccountId = subaccountId;
    }

    public String getSubaccountName() {
        return subaccountName;
    }

    public void setSubaccountName(String subaccountName) {
        this.subaccountName = subaccountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, then 23 strings from userName to qrCodeUrl, then the two ints, then
        // subaccountId and subaccountName. A new field must go in at the same position here and in
        // the constructor. If a string were added after password here but not read there, nickName
        // would receive the new value, and each later string would take its neighbour's.
        dest.writeValue(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.nickName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.phonePrefix);
        dest.writeString(this.phone);
        dest.writeString(this.fax);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.address);
        dest.writeString(this.otherAddress);
        dest.writeString(this.postCode);
        dest.writeString(this.department);
        dest.writeString(this.job);
        dest.writeString(this.logoUrl);
        dest.writeString(this.qrCodeUrl);
        // These two must stay writeInt here and readInt in the constructor; mixing in another
        // writer would misread every field that follows.
        dest.writeInt(this.isArp);
        dest.writeInt(this.isAop);
        // writeValue tags the value with its type, so a null subaccountId is sent as a null tag
        // and comes back as null.
        dest.writeValue(this.subaccountId);
        dest.writeString(this.subaccountName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The two boxed ids use
     * readValue with a class loader and a Long cast, the two ints use readInt, and everything else
     * uses readString.
     */
    protected UserInfoModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.password = in.readString();
        this.nickName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.phonePrefix = in.readString();
        this.phone = in.readString();
        this.fax = in.readString();
        this.gender = in.readString();
        this.birthday = in.readString();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.address = in.readString();
        this.otherAddress = in.readString();
        this.postCode = in.readString();
        this.department = in.readString();
        this.job = in.readString();
        this.logoUrl = in.readString();
        this.qrCodeUrl = in.readString();
        this.isArp = in.readInt();
        this.isAop = in.readInt();
        this.subaccountId = (Long) in.readValue(Long.class.getClassLoader());
        this.subaccountName = in.readString();
    }

    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
