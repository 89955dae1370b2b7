/*
 * Holds one warehouse as the create-warehouse form gathers it, and writes it into an Android
 * Parcel and reads it back so the form survives a restart. Android calls writeToParcel when
 * saving, then CREATOR.createFromParcel, which calls the Parcel constructor, when restoring. Both
 * move the sixteen fields in one fixed order; if the two lists drift apart, every later value
 * lands in the wrong field.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The warehouse being created (or edited) on the create-warehouse screen; kept across a restart of
 * the screen through the saved state.
 */
public class WarehouseCreateParamModel implements Parcelable {

    /**
     * Every number here is boxed, so a field left unset stays null instead of reading as 0.
     */
    private Integer id;
    private Long supplierUserId;
    private String warehouseName;
    private String contactName;
    private String mobilePrefix;
    private String mobile;
    /**
     * Country, province and city each keep an id and a display name side by side; nothing here
     * keeps a pair consistent, so change both together.
     */
    private Long countryId;
    private String countryName;
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private String address;
    /**
     * The type codes are Integer and unchecked here; null stays possible.
     */
    private Integer warehouseType;
    private Integer qualityType;
    private Integer isPickupSupported;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(Long supplierUserId) {
        this.supplierUserId = supplierUserId;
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

    public Integer getQualityType() {
        return qualityType;
    }

    public void setQualityType(Integer qualityType) {
        this.qualityType = qualityType;
    }

    public Integer getIsPickupSupported() {
        return isPickupSupported;
    }

    public void setIsPickupSupported(Integer isPickupSupported) {
        this.isPickupSupported = isPickupSupported;
    }

    /**
     * Empty form: every field starts null.
     */
    public WarehouseCreateParamModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; readValue gives back the boxed number or
     * null as written, which readInt or readLong could not. A form with only warehouseName set
     * comes back with the name in place and every other field null.
     */
    protected WarehouseCreateParamModel(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        supplierUserId = (Long) in.readValue(Long.class.getClassLoader());
        warehouseName = in.readString();
        contactName = in.readString();
        mobilePrefix = in.readString();
        mobile = in.readString();
        countryId = (Long) in.readValue(Long.class.getClassLoader());
        countryName = in.readString();
        provinceId = (Long) in.readValue(Long.class.getClassLoader());
        provinceName = in.readString();
        cityId = (Long) in.readValue(Long.class.getClassLoader());
        cityName = in.readString();
        address = in.readString();
        warehouseType = (Integer) in.readValue(Integer.class.getClassLoader());
        qualityType = (Integer) in.readValue(Integer.class.getClassLoader());
        isPickupSupported = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<WarehouseCreateParamModel> CREATOR = new Creator<WarehouseCreateParamModel>() {
        @Override
        public WarehouseCreateParamModel createFromParcel(Parcel in) {
            return new WarehouseCreateParamModel(in);
        }

        @Override
        public WarehouseCreateParamModel[] newArray(int size) {
            return new WarehouseCreateParamModel[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each boxed number with its type so null survives, and writeString carries
     * null strings; a new field must go in at the same place here and in the Parcel constructor.
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(supplierUserId);
        dest.writeString(warehouseName);
        dest.writeString(contactName);
        dest.writeString(mobilePrefix);
        dest.writeString(mobile);
        dest.writeValue(countryId);
        dest.writeString(countryName);
        dest.writeValue(provinceId);
        dest.writeString(provinceName);
        dest.writeValue(cityId);
        dest.writeString(cityName);
        dest.writeString(address);
        dest.writeValue(warehouseType);
        dest.writeValue(qualityType);
        dest.writeValue(isPickupSupported);
    }
}
