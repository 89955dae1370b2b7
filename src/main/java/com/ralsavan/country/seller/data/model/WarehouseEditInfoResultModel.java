/*
 * Carries the stored values of one warehouse in the nested DataBean, under data, beside the fields
 * inherited from BaseResultBean. The beans are filled only through setters and do no checks; data
 * is null until set, and any field inside may be null since every number is boxed. Its fields
 * match WarehouseCreateParamModel except that it has no supplierUserId and no qualityType, so
 * copying it into that model fills every field but those two.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Answer of warehouse/toEdit: the stored values of one warehouse, to fill its edit form.
 */
public class WarehouseEditInfoResultModel extends BaseResultBean {

    /**
     * Null until set; check it before reading the warehouse.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One warehouse's saved values, with plain getters and setters and no logic.
     */
    public static class DataBean {
        /**
         * Integer here, while WarehouseListResultBean.DataListBean keeps id as an int, so a
         * missing id is null here but 0 there.
         */
        private Integer id;
        private String warehouseName;
        private String contactName;
        private String mobilePrefix;
        private String mobile;
        private Long countryId;
        private String countryName;
        private Long provinceId;
        private String provinceName;
        private Long cityId;
        private String cityName;
        /**
         * Free text, kept apart from the country, province and city pairs above; nothing here
         * joins them.
         */
        private String address;
        private Integer warehouseType;
        /**
         * An Integer code as in the create model; its meaning is not checked here.
         */
        private Integer isPickupSupported;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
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

        public Long getCountryId() {
            return countryId;
        }

        public void setCountryId(Long countryId) {
            this.countryId = countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public Long getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Long provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public Long getCityId() {
            return cityId;
        }

        public void setCityId(Long cityId) {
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

        public Integer getWarehouseType() {
            return warehouseType;
        }

        public void setWarehouseType(Integer warehouseType) {
            this.warehouseType = warehouseType;
        }

        public Integer getIsPickupSupported() {
            return isPickupSupported;
        }

        public void setIsPickupSupported(Integer isPickupSupported) {
            this.isPickupSupported = isPickupSupported;
        }
    }
}
