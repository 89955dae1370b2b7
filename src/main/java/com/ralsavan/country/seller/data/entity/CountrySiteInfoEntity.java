/*
 * Holds one country site's settings as a mutable bean: codes, names, URLs, domains, ports, logos,
 * a currency unit and a phone prefix, all kept as Strings, plus an Integer activity flag.
 * Instances are filled either by the all-arguments constructor or by the no-arguments constructor
 * followed by setters. Getters return the stored values unchanged. No method validates, trims or
 * parses anything, so URLs and ports stay raw text and empty or null values pass through as given.
 * toString renders every field on one line.
 */
package com.ralsavan.country.seller.data.entity;

public class CountrySiteInfoEntity {

    private String countryCode;
    /**
     * Starts at 0 only when the no-arguments constructor is used; the all-arguments constructor
     * and setIsActive overwrite it with whatever Integer they receive, including null, so a caller
     * that unboxes it to an int must expect null.
     */
    private Integer isActive = 0;
    private String currentLanguageName;
    private String siteUrl;
    private String countryName;
    private String siteLogo;
    private String currencyUnit;
    private String touchUrl;
    private String pushDomain;
    private String apiUrl;
    private String countryId;
    /**
     * Both port fields are Strings; nothing in this class checks that they hold digits or a valid
     * port range.
     */
    private String aimPort;
    private String aimDomain;
    private String countryLogo;
    private String phonePrefix;
    private String languageName;
    private String pushPort;

    public CountrySiteInfoEntity() {
    }

    /**
     * The parameters are positional and sixteen of the seventeen are Strings, so swapping two of
     * them still compiles and silently stores values in the wrong fields. They follow the field
     * declaration order, for instance countryId is eleventh, right after apiUrl, not the order of
     * the getters below.
     */
    public CountrySiteInfoEntity(String countryCode, Integer isActive, String currentLanguageName, String siteUrl, String countryName,
                                 String siteLogo, String currencyUnit, String touchUrl, String pushDomain, String apiUrl, String countryId,
                                 String aimPort, String aimDomain, String countryLogo, String phonePrefix, String languageName, String pushPort) {
        this.countryCode = countryCode;
        // A null passed here replaces the 0 default instead of falling back to it.
        this.isActive = isActive;
        this.currentLanguageName = currentLanguageName;
        this.siteUrl = siteUrl;
        this.countryName = countryName;
        this.siteLogo = siteLogo;
        this.currencyUnit = currencyUnit;
        this.touchUrl = touchUrl;
        this.pushDomain = pushDomain;
        this.apiUrl = apiUrl;
        this.countryId = countryId;
        this.aimPort = aimPort;
        this.aimDomain = aimDomain;
        this.countryLogo = countryLogo;
        this.phonePrefix = phonePrefix;
        this.languageName = languageName;
        this.pushPort = pushPort;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getCurrentLanguageName() {
        return currentLanguageName;
    }

    public void setCurrentLanguageName(String currentLanguageName) {
        this.currentLanguageName = currentLanguageName;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getTouchUrl() {
        return touchUrl;
    }

    public void setTouchUrl(String touchUrl) {
        this.touchUrl = touchUrl;
    }

    public String getPushDomain() {
        return pushDomain;
    }

    public void setPushDomain(String pushDomain) {
        this.pushDomain = pushDomain;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * The aim and push values are separate domain and port pairs; setting one half never changes
     * the other.
     */
    public String getAimPort() {
        return aimPort;
    }

    public void setAimPort(String aimPort) {
        this.aimPort = aimPort;
    }

    public String getAimDomain() {
        return aimDomain;
    }

    public void setAimDomain(String aimDomain) {
        this.aimDomain = aimDomain;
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

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getPushPort() {
        return pushPort;
    }

    public void setPushPort(String pushPort) {
        this.pushPort = pushPort;
    }

    /**
     * countryId is a String like countryCode, so any numeric comparison needs a conversion by the
     * caller.
     */
    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and isActive is not, so a fresh instance
        // prints countryCode='null', isActive=0, because concatenating a null reference yields the
        // text null inside the quotes.
        return "CountrySiteInfoEntity{" +
                "countryCode='" + countryCode + '\'' +
                ", isActive=" + isActive +
                ", currentLanguageName='" + currentLanguageName + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", countryName='" + countryName + '\'' +
                ", siteLogo='" + siteLogo + '\'' +
                ", currencyUnit='" + currencyUnit + '\'' +
                ", touchUrl='" + touchUrl + '\'' +
                ", pushDomain='" + pushDomain + '\'' +
                ", apiUrl='" + apiUrl + '\'' +
                ", countryId='" + countryId + '\'' +
                ", aimPort='" + aimPort + '\'' +
                ", aimDomain='" + aimDomain + '\'' +
                ", countryLogo='" + countryLogo + '\'' +
                ", phonePrefix='" + phonePrefix + '\'' +
                ", languageName='" + languageName + '\'' +
                ", pushPort='" + pushPort + '\'' +
                '}';
    }
}
