/*
 * Result of opening one address for editing. It extends BaseResultBean and adds one nested
 * AddressBean, which holds the stored address, its owning user, and both ids and names for
 * country, province and city. The outer getter and setter handle the nested bean only as a whole.
 * Every field inside it has its own getter and setter with no checks.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * One delivery address opened for editing ("address/toEdit").
 */
public class AddressToEditResultBean extends BaseResultBean {

    /**
     * Null until set, so callers must check it before reading any nested field.
     */
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Static nested, so it can be built without an outer instance. Unlike AddressModel, it uses
     * primitive ids and has no default or selection flag.
     */
    public static class AddressBean {

        /**
         * Primitive long, so a missing value reads as 0 rather than null, and 0 cannot be told
         * apart from a real id of 0.
         */
        private long id;
        /**
         * The owning account is held beside consignee as separate fields, so the account and the
         * receiving person can carry different names.
         */
        private long userId;
        private String userName;
        private String consignee;
        /**
         * Each region has both an id and a name. The ids stay 0 until set, and nothing here keeps
         * an id in step with its name, so setting only one of a pair leaves the two disagreeing.
         */
        private long countryId;
        private String countryName;
        private long provinceId;
        private String provinceName;
        private long cityId;
        private String cityName;
        private String address;
        private String address2;
        /**
         * The landline is held as prefix, area and number, and the mobile as prefix and number,
         * the same split AddressModel uses. Nothing here joins or validates the parts.
         */
        private String phonePrefix;
        private String phoneArea;
        private String phoneNo;
        private String mobilePrefix;
        private String mobile;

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

    }
}
