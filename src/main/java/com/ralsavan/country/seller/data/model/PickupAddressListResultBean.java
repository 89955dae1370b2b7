/*
 * Wraps a list of pickup places in the common BaseResultBean response shape. Each PickupPlaceBean
 * carries ids and names for its province and city, two free-text address parts, phone and mobile
 * numbers stored apart from their prefixes, and a selected flag that is false until set. The outer
 * list is null until setPickupPlaceList runs, so readers must check it before iterating. None of
 * the setters validate or convert their input.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * The supplier's self pickup places ("order/findPickupPlaceList").
 */
public class PickupAddressListResultBean extends BaseResultBean {

    /**
     * Null until set. An empty list and a missing list are different states here.
     */
    private List<PickupPlaceBean> pickupPlaceList;

    public List<PickupPlaceBean> getPickupPlaceList() {
        return pickupPlaceList;
    }

    public void setPickupPlaceList(List<PickupPlaceBean> pickupPlaceList) {
        this.pickupPlaceList = pickupPlaceList;
    }

    /**
     * One pickup place: where it is (province, city, address) and how to reach it.
     */
    public static class PickupPlaceBean {

        /**
         * Primitive long, so an unset id reads 0 rather than null.
         */
        private long id;
        private String name;
        /**
         * Province and city each keep an id next to a name, and nothing here checks that the pair
         * matches or that the city lies in the province.
         */
        private long provinceId;
        private String provinceName;
        private long cityId;
        private String cityName;
        /**
         * address and otherAddress are separate text parts, and only address appears in toString.
         */
        private String address;
        private String otherAddress;
        /**
         * Each number is stored apart from its prefix, and joining them is left to the caller.
         */
        private String phonePrefix;
        private String phone;
        private String mobilePrefix;
        private String mobile;
        /**
         * Starts false, and only setSelected changes it.
         */
        private boolean selected;

        /**
         * Prints id, name, address, city name and province name. otherAddress, the region ids, the
         * phone and mobile fields and selected are not printed.
         */
        @Override
        public String toString() {
        return "PickupPlaceBean{id=" + id + ", name='" + name + "', address='" + address + "', cityName='" + cityName + "', provinceName='" + provinceName + "'}";
        }
        
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getOtherAddress() {
            return otherAddress;
        }

        public void setOtherAddress(String otherAddress) {
            this.otherAddress = otherAddress;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
