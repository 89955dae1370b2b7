/*
 * Holds the seller's warehouses in dataList, beside the fields inherited from BaseResultBean;
 * dataList is null until set. Each DataListBean carries one warehouse's stored fields plus two
 * picker flags, and is Serializable so it can go into an Intent or Bundle as it is. The id and the
 * type codes are primitive ints, so a missing value reads as 0, while the location ids and
 * supplierUserId are Long and may be null.
 */
package com.ralsavan.country.seller.data.model.warehouse;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of warehouse/list: the seller's warehouses.
 */
public class WarehouseListResultBean extends BaseResultBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One warehouse. asDefault and asSeconde are not sent by the server; the warehouse picker sets
     * them to mark the warehouses a store already uses.
     */
    public static class DataListBean implements Serializable {
        /**
         * An int here, while WarehouseCreateParamModel and WarehouseEditInfoResultModel keep id as
         * Integer, so 0 stands where they would hold null.
         */
        private int id;
        private String warehouseName;
        private String contactName;
        private String mobilePrefix;
        private String mobile;
        /**
         * Location is kept as id and name pairs for country, province and city; nothing here keeps
         * a pair consistent, so change both together.
         */
        private Long countryId;
        private String countryName;
        private Long provinceId;
        private String provinceName;
        private Long cityId;
        private String cityName;
        private String address;
        /**
         * warehouseType, qualityType and isPickupSupported are int codes whose meanings are not
         * checked here; an unset code reads as 0.
         */
        private int warehouseType;
        private int qualityType;
        private int isPickupSupported;
        /**
         * A server flag kept as an int and separate from asDefault; nothing here keeps the two in
         * step.
         */
        private int isDefaultWarehouse;
        /**
         * Boxed, so a warehouse without a supplier user keeps null.
         */
        private Long supplierUserId;
        /**
         * Both start false on each bean, and as ordinary fields of a Serializable class they
         * travel with the bean when it is serialized, so a picked flag survives being passed to
         * another screen.
         */
        private boolean asDefault;
        private boolean asSeconde;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public int getWarehouseType() {
            return warehouseType;
        }

        public void setWarehouseType(int warehouseType) {
            this.warehouseType = warehouseType;
        }

        public int getQualityType() {
            return qualityType;
        }

        public void setQualityType(int qualityType) {
            this.qualityType = qualityType;
        }

        public int getIsPickupSupported() {
            return isPickupSupported;
        }

        public void setIsPickupSupported(int isPickupSupported) {
            this.isPickupSupported = isPickupSupported;
        }

        public int getIsDefaultWarehouse() {
            return isDefaultWarehouse;
        }

        public void setIsDefaultWarehouse(int isDefaultWarehouse) {
            this.isDefaultWarehouse = isDefaultWarehouse;
        }

        public Long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(Long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public boolean isAsDefault() {
            return asDefault;
        }

        public void setAsDefault(boolean asDefault) {
            this.asDefault = asDefault;
        }

        public boolean isAsSeconde() {
            return asSeconde;
        }

        public void setAsSeconde(boolean asSeconde) {
            this.asSeconde = asSeconde;
        }
    }
}
