/*
 * Holds a list of the seller's stores. Each store has an id, the seller it belongs to, a name, a
 * street address, country, province and city names, a mobile number, a landline number and an
 * image. BaseResultBean adds the common result fields. The class has no paging fields, so any page
 * position has to come from elsewhere.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of store/list: one page of the seller's physical stores.
 */
public class StoreListResultlEntity extends BaseResultBean {

    /**
     * Null until set; the list reference is kept as given, without a copy.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * The store id is a primitive int that reads 0 when absent, while sellerId is a boxed Long
         * that stays null; unboxing a null sellerId into a long throws NullPointerException.
         */
        private int id;
        private Long sellerId;
        private String storeName;
        private String storeAddress;
        /**
         * Location is kept as three separate names, not ids, and apart from the street address, so
         * the caller has to join these fields to build a full address line.
         */
        private String storeCountryName;
        private String storeProvinceName;
        private String storeCityName;
        private String mobile;
        private String tel;
        /**
         * Kept as a plain string; nothing here checks its form.
         */
        private String storeImg;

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

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreCountryName() {
            return storeCountryName;
        }

        public void setStoreCountryName(String storeCountryName) {
            this.storeCountryName = storeCountryName;
        }

        public String getStoreProvinceName() {
            return storeProvinceName;
        }

        public void setStoreProvinceName(String storeProvinceName) {
            this.storeProvinceName = storeProvinceName;
        }

        public String getStoreCityName() {
            return storeCityName;
        }

        public void setStoreCityName(String storeCityName) {
            this.storeCityName = storeCityName;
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

        public String getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

    }
}
