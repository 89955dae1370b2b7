/*
 * Holds one selectable country site as a list item (BaseAdapterItem) and can travel in a Parcel,
 * so the chosen site survives being passed to another screen. Apart from isActive, every field is
 * a string kept as given, with no parsing of URLs, ports or ids. writeToParcel and the protected
 * Parcel constructor form a pair: they move seventeen own fields plus the inherited position in
 * one fixed order. CREATOR ties that pair into the platform.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * A country site (model of CountrySiteInfoEntity): its backend address (apiUrl), web address
 * (touchUrl), currency, phone prefix and languages; isActive 1 marks the site the user has chosen.
 */
public class CountrySiteInfoModel extends BaseAdapterItem implements Parcelable {

    private String countryCode;
    /**
     * Boxed so it can be null. It starts at 0, so a site built with the no-argument constructor
     * counts as not active until setIsActive(1) is called.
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
    /**
     * Ids and ports (countryId, aimPort, pushPort) are kept as strings; any numeric use needs a
     * conversion by the caller.
     */
    private String countryId;
    private String aimPort;
    private String aimDomain;
    private String countryLogo;
    private String phonePrefix;
    private String languageName;
    private String pushPort;

    /**
     * Leaves every string null and isActive at 0; the setters fill in the rest.
     */
    public CountrySiteInfoModel() {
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isActive goes through writeValue instead of writeInt because it is an Integer: writeInt
     * would unbox it and throw NullPointerException when it is null, while writeValue records the
     * null. position, inherited from BaseAdapterItem, is written last so the list index survives
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryCode);
        dest.writeValue(this.isActive);
        dest.writeString(this.currentLanguageName);
        dest.writeString(this.siteUrl);
        dest.writeString(this.countryName);
        dest.writeString(this.siteLogo);
        dest.writeString(this.currencyUnit);
        dest.writeString(this.touchUrl);
        dest.writeString(this.pushDomain);
        dest.writeString(this.apiUrl);
        dest.writeString(this.countryId);
        dest.writeString(this.aimPort);
        dest.writeString(this.aimDomain);
        dest.writeString(this.countryLogo);
        dest.writeString(this.phonePrefix);
        dest.writeString(this.languageName);
        dest.writeString(this.pushPort);
        dest.writeInt(this.position);
    }

    /**
     * Must mirror writeToParcel one step at a time: seventeen own fields, then position. readValue
     * returns an Object, hence the cast; passing Integer's class loader lets it rebuild the boxed
     * value, and a null written earlier comes back as null. Swapping any two readString calls
     * would silently give, for example, apiUrl the value of pushDomain.
     */
    protected CountrySiteInfoModel(Parcel in) {
        this.countryCode = in.readString();
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentLanguageName = in.readString();
        this.siteUrl = in.readString();
        this.countryName = in.readString();
        this.siteLogo = in.readString();
        this.currencyUnit = in.readString();
        this.touchUrl = in.readString();
        this.pushDomain = in.readString();
        this.apiUrl = in.readString();
        this.countryId = in.readString();
        this.aimPort = in.readString();
        this.aimDomain = in.readString();
        this.countryLogo = in.readString();
        this.phonePrefix = in.readString();
        this.languageName = in.readString();
        this.pushPort = in.readString();
        this.position = in.readInt();
    }

    /**
     * Used by the platform, and by CountrySiteInfoResultModel's createTypedArrayList, to rebuild
     * each site.
     */
    public static final Creator<CountrySiteInfoModel> CREATOR = new Creator<CountrySiteInfoModel>() {
        @Override
        public CountrySiteInfoModel createFromParcel(Parcel source) {
            return new CountrySiteInfoModel(source);
        }

        @Override
        public CountrySiteInfoModel[] newArray(int size) {
            return new CountrySiteInfoModel[size];
        }
    };
}
