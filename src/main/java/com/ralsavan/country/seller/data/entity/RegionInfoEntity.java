/*
 * Holds one region record: its id, parent id and parent name, a regionName plus Zh, En and Fr
 * variants, a level, and country data such as code, logo and phone prefix. It is a plain mutable
 * bean without Parcelable support, filled either by the twelve-argument constructor or field by
 * field through setters after the no-arg constructor.
 */
package com.ralsavan.country.seller.data.entity;

public class RegionInfoEntity {

    private long id;
    private long parentId;
    private String parentRegionName;
    private String regionName;
    private String regionNameZh;
    private String regionNameEn;
    private String regionNameFr;
    /**
     * A plain int with no range check in this class.
     */
    private int regionLevel;
    private String countryCode;
    private String countryLogo;
    private String phonePrefix;
    /**
     * Stored as an int, not a boolean, so callers test it as a number; this class gives no meaning
     * to any value.
     */
    private int isAssociateCategory;

    /**
     * Arguments are positional and follow field declaration order; five adjacent Strings run from
     * parentRegionName to regionNameFr, so swapping two of them still compiles and silently stores
     * names in the wrong fields.
     */
    public RegionInfoEntity(long id, long parentId, String parentRegionName, String regionName, String regionNameZh, String regionNameEn, String regionNameFr, int regionLevel, String countryCode, String countryLogo, String phonePrefix, int isAssociateCategory) {
        this.id = id;
        this.parentId = parentId;
        this.parentRegionName = parentRegionName;
        this.regionName = regionName;
        this.regionNameZh = regionNameZh;
        this.regionNameEn = regionNameEn;
        this.regionNameFr = regionNameFr;
        this.regionLevel = regionLevel;
        this.countryCode = countryCode;
        this.countryLogo = countryLogo;
        this.phonePrefix = phonePrefix;
        this.isAssociateCategory = isAssociateCategory;
    }

    /**
     * Leaves both ids and both ints at 0 and every String null until setters run.
     */
    public RegionInfoEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getParentRegionName() {
        return parentRegionName;
    }

    public void setParentRegionName(String parentRegionName) {
        this.parentRegionName = parentRegionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionNameZh() {
        return regionNameZh;
    }

    public void setRegionNameZh(String regionNameZh) {
        this.regionNameZh = regionNameZh;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public String getRegionNameFr() {
        return regionNameFr;
    }

    public void setRegionNameFr(String regionNameFr) {
        this.regionNameFr = regionNameFr;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public void setCountryLogo(String countryLogo) {
        this.countryLogo = countryLogo;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public int getIsAssociateCategory() {
        return isAssociateCategory;
    }

    public void setIsAssociateCategory(int isAssociateCategory) {
        this.isAssociateCategory = isAssociateCategory;
    }
}
