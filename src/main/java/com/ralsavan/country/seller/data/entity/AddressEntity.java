/*
 * A greenDAO entity mapped to the addresses table. Every field except isSelected is a column, and
 * the generated DAO and the screens read and write them through these getters and setters. The
 * full constructor takes the columns in field order, and the empty one lets an instance be built
 * through the setters. isSelected exists only in memory, to mark an address in a list.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A buyer delivery address (address/myAddressList answers carry these; isDefault 1 = the default one).
 */
@Entity(nameInDb = "addresses")
public class AddressEntity {

    @Id
    private Long id;
    private String consignee;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String address;
    private String address2;
    private String mobilePrefix;
    /**
     * The mobile number is split into a prefix and a number, and the fixed phone below into
     * prefix, area and number.
     */
    private String mobile;
    private String phonePrefix;
    private String phoneArea;
    private String phoneNo;
    /**
     * This may be null, so compare it with Integer.valueOf(1).equals(isDefault) rather than
     * unboxing it, which throws on null.
     */
    private Integer isDefault;

    /**
     * Not a column: it is never saved and is false on every freshly loaded instance.
     */
    @Transient
    private boolean isSelected;

    /**
     * The arguments follow the field order, and many of them are Strings, so swapping two of them
     * still compiles.
     */
    public AddressEntity(Long id, String consignee, String countryName, String provinceName, String cityName, String address, String address2, String mobilePrefix, String mobile, String phonePrefix, String phoneArea, String phoneNo, Integer isDefault) {
        this.id = id;
        this.consignee = consignee;
        this.countryName = countryName;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.address = address;
        this.address2 = address2;
        this.mobilePrefix = mobilePrefix;
        this.mobile = mobile;
        this.phonePrefix = phonePrefix;
        this.phoneArea = phoneArea;
        this.phoneNo = phoneNo;
        this.isDefault = isDefault;
    }

    public AddressEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConsignee() {
        return this.consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getMobilePrefix() {
        return this.mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhonePrefix() {
        return this.phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhoneArea() {
        return this.phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Integer getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The boolean getter is named getIsSelected, after the field, rather than isSelected.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
