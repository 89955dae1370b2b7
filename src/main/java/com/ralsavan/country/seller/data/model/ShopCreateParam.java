/*
 * Carries the state of a shop-creation form: the selected regions, a phone prefix, industry
 * categories, a logo and images, two yes/no answers, and three nested beans with shop details,
 * payout settings and the owner's contact data. As a Parcelable it is written into a Parcel by
 * writeToParcel and rebuilt through CREATOR, which calls the Parcel constructor. Both sides move
 * the twelve fields in one fixed order, so adding or reordering a field means changing both
 * methods together. The nested beans do not implement Parcelable, which is why they cross the
 * Parcel as strings that GsonUtils produces and parses.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.List;

public class ShopCreateParam implements Parcelable {

    /**
     * The three region selections are Parcelable models. They are written with writeParcelable and
     * read back with RegionInfoModel's class loader, and each may stay null, since writeParcelable
     * stores a null marker for a null value.
     */
    private RegionInfoModel province;
    private RegionInfoModel city;
    private RegionInfoModel country;
    private String phonePrefix;
    private List<CategoryModel> industryCategories;
    private ImageSelectModel selectedShopLogo;
    private List<ImageSelectModel> selectedImages;
    /**
     * These are boxed Booleans rather than booleans, so "not answered yet" (null) stays distinct
     * from false; writeValue and readValue carry that null across the Parcel.
     */
    private Boolean isPhysicalStore;
    private Boolean isAgreeTerms;
    /**
     * The three beans start as empty instances, so a new param can be filled through getEshop(),
     * getEshopSetting() and getUser() without null checks; the setters and the Parcel constructor
     * replace them whole.
     */
    private EshopBean eshop = new EshopBean();
    private EshopSettingBean eshopSetting = new EshopSettingBean();
    private UserBean user = new UserBean();

    public RegionInfoModel getProvince() {
        return province;
    }

    public void setProvince(RegionInfoModel province) {
        this.province = province;
    }

    public RegionInfoModel getCity() {
        return city;
    }

    public void setCity(RegionInfoModel city) {
        this.city = city;
    }

    public RegionInfoModel getCountry() {
        return country;
    }

    public void setCountry(RegionInfoModel country) {
        this.country = country;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public List<CategoryModel> getIndustryCategories() {
        return industryCategories;
    }

    public void setIndustryCategories(List<CategoryModel> industryCategories) {
        this.industryCategories = industryCategories;
    }

    public ImageSelectModel getSelectedShopLogo() {
        return selectedShopLogo;
    }

    public void setSelectedShopLogo(ImageSelectModel selectedShopLogo) {
        this.selectedShopLogo = selectedShopLogo;
    }

    public List<ImageSelectModel> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(List<ImageSelectModel> selectedImages) {
        this.selectedImages = selectedImages;
    }

    /**
     * The accessor names drop the "is" of the field: getPhysicalStore reads isPhysicalStore and
     * may return null.
     */
    public Boolean getPhysicalStore() {
        return isPhysicalStore;
    }

    public void setPhysicalStore(Boolean physicalStore) {
        isPhysicalStore = physicalStore;
    }

    public Boolean getAgreeTerms() {
        return isAgreeTerms;
    }

    public void setAgreeTerms(Boolean agreeTerms) {
        isAgreeTerms = agreeTerms;
    }

    public EshopBean getEshop() {
        return eshop;
    }

    public void setEshop(EshopBean eshop) {
        this.eshop = eshop;
    }

    public EshopSettingBean getEshopSetting() {
        return eshopSetting;
    }

    public void setEshopSetting(EshopSettingBean eshopSetting) {
        this.eshopSetting = eshopSetting;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ShopCreateParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The screen keeps the form across a recreation; the three beans travel as their JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the same twelve values in
        // exactly this sequence, and any mismatch shifts every later read.
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.country, flags);
        dest.writeString(this.phonePrefix);
        // writeTypedList pairs with createTypedArrayList in the constructor. It writes a length,
        // or -1 for a null list, followed by each element's own writeToParcel, so CategoryModel
        // and ImageSelectModel must supply a CREATOR.
        dest.writeTypedList(this.industryCategories);
        dest.writeParcelable(this.selectedShopLogo, flags);
        dest.writeTypedList(this.selectedImages);
        dest.writeValue(this.isPhysicalStore);
        dest.writeValue(this.isAgreeTerms);
        // Each bean becomes one string, and the reading side must feed its three readString
        // results to EshopBean, EshopSettingBean and UserBean in this same order.
        dest.writeString(GsonUtils.fromJsonObjectToJsonString(this.eshop));
        dest.writeString(GsonUtils.fromJsonObjectToJsonString(this.eshopSetting));
        dest.writeString(GsonUtils.fromJsonObjectToJsonString(this.user));
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel; it is reached through CREATOR,
     * which is why it is protected and not public.
     */
    protected ShopCreateParam(Parcel in) {
        this.province = in.readParcelable(RegionInfoModel.class.getClassLoader());
        this.city = in.readParcelable(RegionInfoModel.class.getClassLoader());
        this.country = in.readParcelable(RegionInfoModel.class.getClassLoader());
        this.phonePrefix = in.readString();
        this.industryCategories = in.createTypedArrayList(CategoryModel.CREATOR);
        this.selectedShopLogo = in.readParcelable(ImageSelectModel.class.getClassLoader());
        this.selectedImages = in.createTypedArrayList(ImageSelectModel.CREATOR);
        // The cast is needed because readValue returns Object; a null stored by writeValue comes
        // back as null.
        this.isPhysicalStore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAgreeTerms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Unlike the no-argument constructor, which sets empty beans, these fields take whatever
        // GsonUtils.fromJsonStringToJsonObject returns for the stored string.
        this.eshop = GsonUtils.fromJsonStringToJsonObject(in.readString(), EshopBean.class);
        this.eshopSetting = GsonUtils.fromJsonStringToJsonObject(in.readString(), EshopSettingBean.class);
        this.user = GsonUtils.fromJsonStringToJsonObject(in.readString(), UserBean.class);
    }

    /**
     * Android calls this CREATOR to rebuild single instances and arrays of this type when reading
     * them back from a Parcel.
     */
    public static final Creator<ShopCreateParam> CREATOR = new Creator<ShopCreateParam>() {
        @Override
        public ShopCreateParam createFromParcel(Parcel source) {
            return new ShopCreateParam(source);
        }

        @Override
        public ShopCreateParam[] newArray(int size) {
            return new ShopCreateParam[size];
        }
    };

    /**
     * Holds the shop's details. Its store location is kept as id/name pairs for country, province
     * and city, and these are exposed through store-prefixed accessors.
     */
    public static class EshopBean {

        private Long cityId;
        private String cityName;
        private Long countryId;
        private String countryName;
        private Long provinceId;
        private String provinceName;
        private Long supplierId;
        private Integer eshopType;
        private String eshopLogo;
        private String qrCodeUrl;
        private String eshopName;
        private String qrCodeUrlShort;
        private String qq;
        private String wechat;
        private String eshopDescription;
        private String concact;
        private String isRecommend;

        /**
         * The WeChat accessors read and write the field wechat, so the property name that callers
         * see (weChat) differs from the field name.
         */
        public String getWeChat() {
            return wechat;
        }

        public void setWeChat(String weChat) {
            this.wechat = weChat;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public Integer getEshopType() {
            return eshopType;
        }

        public String getConcact() {
            return concact;
        }

        public void setConcact(String concact) {
            this.concact = concact;
        }

        public void setEshopType(Integer eshopType) {
            this.eshopType = eshopType;
        }

        /**
         * Each store-prefixed accessor maps onto a plain location field: getStoreCountryId reads
         * countryId, getStoreProvinceName reads provinceName, and so on. Anything that maps this
         * bean by its field names sees the unprefixed names.
         */
        public Long getStoreCountryId() {
            return countryId;
        }

        public void setStoreCountryId(Long storeCountryId) {
            this.countryId = storeCountryId;
        }

        public String getStoreCountryName() {
            return countryName;
        }

        public void setStoreCountryName(String storeCountryName) {
            this.countryName = storeCountryName;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public Long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Long supplierId) {
            this.supplierId = supplierId;
        }

        public Long getStoreProvinceId() {
            return provinceId;
        }

        public void setStoreProvinceId(Long storeProvinceId) {
            this.provinceId = storeProvinceId;
        }

        public String getStoreProvinceName() {
            return provinceName;
        }

        public void setStoreProvinceName(String storeProvinceName) {
            this.provinceName = storeProvinceName;
        }

        public Long getStoreCityId() {
            return cityId;
        }

        public void setStoreCityId(Long storeCityId) {
            this.cityId = storeCityId;
        }

        public String getStoreCityName() {
            return cityName;
        }

        public void setStoreCityName(String storeCityName) {
            this.cityName = storeCityName;
        }
    }

    /**
     * Holds the payout settings. mpesa is a primitive int, so it defaults to 0 and is never null,
     * unlike the three String fields.
     */
    public static class EshopSettingBean {
        private String beneficiary;
        private String beneficiaryAccount;
        private String beneficiaryBank;
        private int mpesa;

        public String getBeneficiaryBank() {
            return beneficiaryBank;
        }

        public void setBeneficiaryBank(String beneficiaryBank) {
            this.beneficiaryBank = beneficiaryBank;
        }

        public String getBeneficiary() {
            return beneficiary;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }

        public String getBeneficiaryAccount() {
            return beneficiaryAccount;
        }

        public void setBeneficiaryAccount(String beneficiaryAccount) {
            this.beneficiaryAccount = beneficiaryAccount;
        }

        public int getMpesa() {
            return mpesa;
        }

        public void setMpesa(int mpesa) {
            this.mpesa = mpesa;
        }
    }

    /**
     * Holds the owner's contact data; every field is a String and starts as null.
     */
    public static class UserBean {
        private String firstName;
        private String lastName;
        private String email;
        private String mobile;
        private String whatsapp;
        private String address;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
