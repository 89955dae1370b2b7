/*
 * Holds what the product publish form needs: the supplier id, a category string together with the
 * category list, a VIP value, the measure units to choose from, and the shop's price ratios and
 * warehouse setting. The two nested classes, UnitBean and EshopSettingBean, are plain holders read
 * straight from the answer. Unlike PageInfoEntity, they have no Parcel support.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of goods/publishProduct: what the publish form offers the seller (categories, units) and
 * the shop's price settings; mapped field by field onto ProductPublishInfoResultModel.
 */
public class ProductPublishInfoResultEntity extends BaseResultBean {

    private long supplierId;
    /**
     * The category data comes twice, once as the string here and once as the list of
     * CategoryEntity below; nothing in this class keeps the two in step.
     */
    private String categoryArr;
    /**
     * An int rather than a boolean, so an unset value reads 0.
     */
    private int isVip;
    private List<CategoryEntity> categories;
    private List<UnitBean> units;
    private EshopSettingBean eshopSetting;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getCategoryArr() {
        return categoryArr;
    }

    public void setCategoryArr(String categoryArr) {
        this.categoryArr = categoryArr;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryEntity> categories) {
        this.categories = categories;
    }

    public List<UnitBean> getUnits() {
        return units;
    }

    public void setUnits(List<UnitBean> units) {
        this.units = units;
    }

    public EshopSettingBean getEshopSetting() {
        return eshopSetting;
    }

    public void setEshopSetting(EshopSettingBean eshopSetting) {
        this.eshopSetting = eshopSetting;
    }

    /**
     * One measure unit with its id and its English and Chinese names; the id is boxed and may be
     * null.
     */
    public static class UnitBean {

        private Long id;
        private String unitNameEn;
        private String unitNameZh;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getUnitNameEn() {
            return unitNameEn;
        }

        public void setUnitNameEn(String unitNameEn) {
            this.unitNameEn = unitNameEn;
        }

        public String getUnitNameZh() {
            return unitNameZh;
        }

        public void setUnitNameZh(String unitNameZh) {
            this.unitNameZh = unitNameZh;
        }

    }

    /**
     * The shop's settings: two price ratios as doubles and a warehouse switch as an int. All three
     * read 0 when absent, so a ratio of 0.0 cannot tell an explicit zero from a missing value.
     */
    public static class EshopSettingBean {

        private double wholesalePriceRatio;
        private double retailPriceRatio;
        private int isWarehouseEnabled;

        public double getWholesalePriceRatio() {
            return wholesalePriceRatio;
        }

        public void setWholesalePriceRatio(double wholesalePriceRatio) {
            this.wholesalePriceRatio = wholesalePriceRatio;
        }

        public double getRetailPriceRatio() {
            return retailPriceRatio;
        }

        public void setRetailPriceRatio(double retailPriceRatio) {
            this.retailPriceRatio = retailPriceRatio;
        }

        public int getIsWarehouseEnabled() {
            return isWarehouseEnabled;
        }

        public void setIsWarehouseEnabled(int isWarehouseEnabled) {
            this.isWarehouseEnabled = isWarehouseEnabled;
        }

    }
}
