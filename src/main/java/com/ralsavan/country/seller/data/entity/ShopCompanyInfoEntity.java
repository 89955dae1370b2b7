/*
 * Plain data holder for a company record, holding location, business, licence and picture fields
 * plus owner ids, all set and read through getters and setters. It has no logic of its own:
 * nothing parses, checks or links the values, so each field holds exactly what was last set. Long
 * fields start at 0 and String fields start at null until set. Because it is not Parcelable, it
 * has to be passed between Android components some other way.
 */
package com.ralsavan.country.seller.data.entity;

public class ShopCompanyInfoEntity {

    /**
     * Location is kept both as ids (cityId, provinceId, countryId) and as names; no code here
     * keeps an id and its matching name in step, so setting one does not update the other.
     */
    private long cityId;
    private String countryName;
    private String provinceName;
    private String cityName;
    private long provinceId;
    private long countryId;
    private String bizModel;
    private String bizPlace;
    /**
     * Kept as one String, not a list; any splitting into separate ids happens outside this class.
     */
    private String categoryIds;
    private String companyName;
    private String companyNameZh;
    private String countryCode;
    /**
     * Dates and times are plain Strings with no parsing or format checking, so comparing them
     * compares text, not time.
     */
    private String createTime;
    private String establishedDate;
    /**
     * An unset id reads as 0 rather than null, so callers cannot tell a missing id from an id of
     * 0.
     */
    private long id;
    private String industryLicense;
    private String mainProducts;
    private String orgPicture;
    private String postCode;
    /**
     * The real-prefixed picture and licence fields are separate from orgPicture, taxPicture and
     * industryLicense; setting one never changes its partner.
     */
    private String realBizLicense;
    private String realOrgPicture;
    private String realTaxPicture;
    private String registerPlace;
    /**
     * Independent of industryLicense; it is not derived from it here.
     */
    private String shortIndustryLicense;
    private String taxPicture;
    /**
     * userId and userName are stored separately, and nothing checks that they belong to the same
     * user.
     */
    private long userId;
    private String userName;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getBizModel() {
        return bizModel;
    }

    public void setBizModel(String bizModel) {
        this.bizModel = bizModel;
    }

    public String getBizPlace() {
        return bizPlace;
    }

    public void setBizPlace(String bizPlace) {
        this.bizPlace = bizPlace;
    }

    /**
     * Returns the raw String exactly as set, which may be null.
     */
    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNameZh() {
        return companyNameZh;
    }

    public void setCompanyNameZh(String companyNameZh) {
        this.companyNameZh = companyNameZh;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the stored text unchanged, with no conversion to a date type.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public void setEstablishedDate(String establishedDate) {
        this.establishedDate = establishedDate;
    }

    /**
     * Returns 0 when no id has been set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIndustryLicense() {
        return industryLicense;
    }

    public void setIndustryLicense(String industryLicense) {
        this.industryLicense = industryLicense;
    }

    public String getMainProducts() {
        return mainProducts;
    }

    public void setMainProducts(String mainProducts) {
        this.mainProducts = mainProducts;
    }

    public String getOrgPicture() {
        return orgPicture;
    }

    public void setOrgPicture(String orgPicture) {
        this.orgPicture = orgPicture;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Returns only what was last set; it does not fall back to the non-real field when this one is
     * null.
     */
    public String getRealBizLicense() {
        return realBizLicense;
    }

    public void setRealBizLicense(String realBizLicense) {
        this.realBizLicense = realBizLicense;
    }

    public String getRealOrgPicture() {
        return realOrgPicture;
    }

    public void setRealOrgPicture(String realOrgPicture) {
        this.realOrgPicture = realOrgPicture;
    }

    public String getRealTaxPicture() {
        return realTaxPicture;
    }

    public void setRealTaxPicture(String realTaxPicture) {
        this.realTaxPicture = realTaxPicture;
    }

    public String getRegisterPlace() {
        return registerPlace;
    }

    public void setRegisterPlace(String registerPlace) {
        this.registerPlace = registerPlace;
    }

    public String getShortIndustryLicense() {
        return shortIndustryLicense;
    }

    public void setShortIndustryLicense(String shortIndustryLicense) {
        this.shortIndustryLicense = shortIndustryLicense;
    }

    public String getTaxPicture() {
        return taxPicture;
    }

    public void setTaxPicture(String taxPicture) {
        this.taxPicture = taxPicture;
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
}
