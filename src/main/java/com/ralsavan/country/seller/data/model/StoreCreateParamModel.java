/*
 * Collects every field of the store form in one mutable object: contact names and numbers,
 * country, province and city ids with their names, the address and coordinates, two warehouse ids,
 * business hours, and image, gallery and warehouse lists. There are no checks or conversions; each
 * setter stores its argument as given and each getter returns it, so the object can be filled
 * piece by piece and read once the request is built. Lists are stored by reference, so a change
 * made to a list after setting it shows through the getter.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;

import java.util.List;

/**
 * The physical store form as filled in on CreateStoreActivity; sent to store/add or store/edit.
 * An id above 0 means the store exists and is edited.
 */
public class StoreCreateParamModel {

    /**
     * Boxed, so it can be null, and unboxing null to compare with 0 throws. For example, id 12
     * marks store 12 for editing, while null or 0 means a new store.
     */
    private Integer id;
    /**
     * Boxed Long, null until set.
     */
    private Long sellerId;
    private String storeName;
    private String firstName;
    private String lastName;
    /**
     * mobile and tel are separate text fields, with no format check.
     */
    private String mobile;
    private String tel;
    /**
     * Each place level keeps an id and a name side by side. Nothing checks that they match or that
     * the city belongs to the chosen province.
     */
    private Long storeCountryId;
    private String storeCountryName;
    private Long storeProvinceId;
    private String storeProvinceName;
    private Long storeCityId;
    private String storeCityName;
    private String storeAddress;
    /**
     * The coordinates are strings, so they must be parsed before any numeric use, and a malformed
     * value is not caught here.
     */
    private String latitude;
    private String longitude;
    /**
     * Two warehouse slots. Nothing here requires them to differ or to appear in warehousesBeans.
     */
    private Integer defaultWarehouseId;
    private Integer secondWarehouseId;
    /**
     * Opening hours as BusinessWeekBeen entries. The order of days and which days are present are
     * not checked here.
     */
    private List<BusinessWeekBeen> businessHoursList;
    /**
     * ImageSelectModel items and gallery entries are kept in separate lists, and this class does
     * not merge them.
     */
    private List<ImageSelectModel> imageSelectModels;
    private List<StoreEditInfoResultModel.StoreGallerysBean> storeGallerysBeans;
    /**
     * Uses StoreEditInfoResultModel's nested type, so entries from that result can be stored here
     * without conversion.
     */
    private List<StoreEditInfoResultModel.WarehousesBean> warehousesBeans;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public List<BusinessWeekBeen> getBusinessHoursList() {
        return businessHoursList;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setBusinessHoursList(List<BusinessWeekBeen> businessHoursList) {
        this.businessHoursList = businessHoursList;
    }

    public List<ImageSelectModel> getImageSelectModels() {
        return imageSelectModels;
    }

    public void setImageSelectModels(List<ImageSelectModel> imageSelectModels) {
        this.imageSelectModels = imageSelectModels;
    }

    public List<StoreEditInfoResultModel.StoreGallerysBean> getStoreGallerysBeans() {
        return storeGallerysBeans;
    }

    public void setStoreGallerysBeans(List<StoreEditInfoResultModel.StoreGallerysBean> storeGallerysBeans) {
        this.storeGallerysBeans = storeGallerysBeans;
    }

    public List<StoreEditInfoResultModel.WarehousesBean> getWarehousesBeans() {
        return warehousesBeans;
    }

    public void setWarehousesBeans(List<StoreEditInfoResultModel.WarehousesBean> warehousesBeans) {
        this.warehousesBeans = warehousesBeans;
    }

}
