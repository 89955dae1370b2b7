/*
 * Mutable holder for one delivery address. It keeps the receiver's name; the country, province and
 * city names; two street lines; a mobile number split into prefix and number; and a landline split
 * into prefix, area and number. It also carries a default flag and a screen-side selection flag.
 * Every field is read and written only through its own getter and setter, with no checks and no
 * derived values.
 */
package com.ralsavan.country.seller.data.model;

/**
 * A buyer delivery address as the screens use it (model side of {@code AddressEntity}; isDefault 1 =
 * the default address).
 */
public class AddressModel {

    /**
     * Boxed Long, so it stays null until set instead of reading as 0 like a primitive would.
     */
    private Long id;
    private String consignee;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String address;
    private String address2;
    /**
     * Both numbers keep their prefix apart from the digits. Nothing here joins the parts, so code
     * that shows a full number must put them together itself.
     */
    private String mobilePrefix;
    private String mobile;
    private String phonePrefix;
    private String phoneArea;
    private String phoneNo;
    /**
     * Integer, not boolean, and null until set. Unboxing a null Integer, for example comparing
     * getIsDefault() == 1, throws NullPointerException, so check for null first.
     */
    private Integer isDefault;
    /**
     * Primitive, so it is false until set. It is not tied to isDefault, and neither setter changes
     * the other field.
     */
    private boolean isSelected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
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

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
