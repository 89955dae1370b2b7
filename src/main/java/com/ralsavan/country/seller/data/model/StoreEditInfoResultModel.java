/*
 * Holds the answer the store edit screen loads: a status envelope inherited from BaseResultBean
 * around one DataBean, which groups the store record, its gallery images and the warehouses to
 * choose from. The nested types only store and return values. Nothing here checks that the store's
 * warehouse ids appear in the warehouses list, or that a region id matches its name; the code that
 * reads the model must do that matching. Every reference field, the lists included, stays null
 * until set, so readers must check before use.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of store/toEdit: the stored store, its gallery and the warehouses it ships from.
 */
public class StoreEditInfoResultModel extends BaseResultBean {

    /**
     * Stays null when the answer carries no data object, so getData can return null even when the
     * inherited status was read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three parts of the answer; each part can be null on its own, independent of the
     * others.
     */
    public static class DataBean {

        private StoreBean store;
        /**
         * Both lists are stored and returned as passed, not copied, so a change made through a
         * getter's result shows in this object.
         */
        private List<StoreGallerysBean> storeGallerys;
        private List<WarehousesBean> warehouses;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<StoreGallerysBean> getStoreGallerys() {
            return storeGallerys;
        }

        public void setStoreGallerys(List<StoreGallerysBean> storeGallerys) {
            this.storeGallerys = storeGallerys;
        }

        public List<WarehousesBean> getWarehouses() {
            return warehouses;
        }

        public void setWarehouses(List<WarehousesBean> warehouses) {
            this.warehouses = warehouses;
        }

    }

    /**
     * The id here is a primitive int and reads 0 when never set, while the seller, warehouse and
     * region ids are boxed and read null, so an unset value looks different from field to field.
     */
    public static class StoreBean {

        private int id;
        private Long sellerId;
        private String storeName;
        /**
         * Latitude and longitude are primitive doubles, so a store with no position set reads 0.0,
         * 0.0, which cannot be told apart from a real point at those coordinates.
         */
        private double latitude;
        private double longitude;
        private String mobile;
        private String tel;
        /**
         * Both warehouse ids are Integer, the same type as WarehousesBean.id, so they can be
         * matched to list entries with equals; null when unset.
         */
        private Integer defaultWarehouseId;
        private Integer secondWarehouseId;
        private String storeAddress;
        /**
         * Each region level keeps an id and a display name side by side; setting one never updates
         * the other, so callers set both together.
         */
        private Long storeCountryId;
        private String storeCountryName;
        private Long storeProvinceId;
        private String storeProvinceName;
        private Long storeCityId;
        private String storeCityName;
        /**
         * Opening hours as BusinessWeekBeen entries, kept in the order given and not copied.
         */
        private List<BusinessWeekBeen> businessHoursList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Long getSellerId() {
            return sellerId;
        }

        public void setSellerId(Long sellerId) {
            this.sellerId = sellerId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public Integer getDefaultWarehouseId() {
            return defaultWarehouseId;
        }

        public void setDefaultWarehouseId(Integer defaultWarehouseId) {
            this.defaultWarehouseId = defaultWarehouseId;
        }

        public Integer getSecondWarehouseId() {
            return secondWarehouseId;
        }

        public void setSecondWarehouseId(Integer secondWarehouseId) {
            this.secondWarehouseId = secondWarehouseId;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public Long getStoreCountryId() {
            return storeCountryId;
        }

        public void setStoreCountryId(Long storeCountryId) {
            this.storeCountryId = storeCountryId;
        }

        public String getStoreCountryName() {
            return storeCountryName;
        }

        public void setStoreCountryName(String storeCountryName) {
            this.storeCountryName = storeCountryName;
        }

        public Long getStoreProvinceId() {
            return storeProvinceId;
        }

        public void setStoreProvinceId(Long storeProvinceId) {
            this.storeProvinceId = storeProvinceId;
        }

        public String getStoreProvinceName() {
            return storeProvinceName;
        }

        public void setStoreProvinceName(String storeProvinceName) {
            this.storeProvinceName = storeProvinceName;
        }

        public Long getStoreCityId() {
            return storeCityId;
        }

        public void setStoreCityId(Long storeCityId) {
            this.storeCityId = storeCityId;
        }

        public String getStoreCityName() {
            return storeCityName;
        }

        public void setStoreCityName(String storeCityName) {
            this.storeCityName = storeCityName;
        }

        public List<BusinessWeekBeen> getBusinessHoursList() {
            return businessHoursList;
        }

        public void setBusinessHoursList(List<BusinessWeekBeen> businessHoursList) {
            this.businessHoursList = businessHoursList;
        }

    }

    /**
     * One gallery image: a boxed Long id that is null until set, and the image as a string.
     */
    public static class StoreGallerysBean {

        private Long id;
        private String originalImg;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getOriginalImg() {
            return originalImg;
        }

        public void setOriginalImg(String originalImg) {
            this.originalImg = originalImg;
        }

    }

    /**
     * One warehouse the store can choose; its Integer id has the same type as the store's two
     * warehouse ids.
     */
    public static class WarehousesBean {

        private Integer id;
        private String warehouseName;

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

    }
}
