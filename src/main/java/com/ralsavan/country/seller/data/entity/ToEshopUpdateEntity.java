/*
 * Pairs the stored e-shop with a company record as two independent nested objects, each null when
 * the answer omits it. EshopBean is a flat holder: every getter returns its field and every setter
 * replaces it, with no validation, trimming or derived values, so the data reaches callers exactly
 * as decoded. Identifiers are boxed Long and can be null, while eshopType is a primitive int that
 * reads 0 when absent.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Result of eshop/toUpdate: the seller's e-shop as it is stored, and the company profile its
 * address lives in.
 */
public class ToEshopUpdateEntity extends BaseResultBean {

    /**
     * Null when the answer has no shop; callers must check it before reading its fields.
     */
    private EshopBean eshop;
    /**
     * Independent of eshop: either one can be present without the other.
     */
    private ShopCompanyInfoEntity company;

    public EshopBean getEshop() {
        return eshop;
    }

    public void setEshop(EshopBean eshop) {
        this.eshop = eshop;
    }

    public ShopCompanyInfoEntity getCompany() {
        return company;
    }

    public void setCompany(ShopCompanyInfoEntity company) {
        this.company = company;
    }

    /**
     * The shop fields as stored, including contact channels and a province and a city, each given
     * both by id and by name.
     */
    public static class EshopBean {

        /**
         * Boxed so a missing id stays null rather than turning into 0, which keeps an absent value
         * distinct from a real one.
         */
        private Long id;
        private Long supplierId;
        private String eshopName;
        private String eshopDescription;
        /**
         * A primitive int: an absent value cannot be told apart from an explicit 0 here.
         */
        private int eshopType;
        private String eshopLogo;
        /**
         * The QR code and domain are plain strings, held without any URL or format check.
         */
        private String qrCodeUrl;
        private String domainName;
        private String mobile;
        private String email;
        private String concact;
        private String wechat;
        private String qq;
        /**
         * Province and city come as id and name pairs; nothing here keeps an id consistent with
         * its name, so setting one does not update the other.
         */
        private Long provinceId;
        private String provinceName;
        private Long cityId;
        private String cityName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Long supplierId) {
            this.supplierId = supplierId;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public String getEshopDescription() {
            return eshopDescription;
        }

        public void setEshopDescription(String eshopDescription) {
            this.eshopDescription = eshopDescription;
        }

        public int getEshopType() {
            return eshopType;
        }

        public void setEshopType(int eshopType) {
            this.eshopType = eshopType;
        }

        public String getEshopLogo() {
            return eshopLogo;
        }

        public void setEshopLogo(String eshopLogo) {
            this.eshopLogo = eshopLogo;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getConcact() {
            return concact;
        }

        public void setConcact(String concact) {
            this.concact = concact;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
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

    }
}
