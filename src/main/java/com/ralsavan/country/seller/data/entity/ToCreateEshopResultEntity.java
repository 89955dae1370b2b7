/*
 * Carries the outcome of the e-shop creation check beside the shared result fields: the shop's
 * name and logo, the categories as two text fields, and a user record. Every nested part may be
 * null when the answer leaves it out, and nothing here fills in defaults.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Result of the e-shop creation check; mapped field by field onto ToCreateEshopResultModel.
 */
public class ToCreateEshopResultEntity extends BaseResultBean {

    private EshopInfoBean eshop;
    /**
     * Names and ids arrive as single strings; nothing in this class splits them or checks that the
     * two lists match in length or order.
     */
    private String categoryNames;
    private String categoryIds;
    private UserInfoEntity user;

    public EshopInfoBean getEshop() {
        return eshop;
    }

    public void setEshop(EshopInfoBean eshop) {
        this.eshop = eshop;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public UserInfoEntity getUser() {
        return user;
    }

    public void setUser(UserInfoEntity user) {
        this.user = user;
    }

    public static class EshopInfoBean {

        private String eshopName;
        private String eshopLogo;

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public String getEshopLogo() {
            return eshopLogo;
        }

        public void setEshopLogo(String eshopLogo) {
            this.eshopLogo = eshopLogo;
        }

    }
}
