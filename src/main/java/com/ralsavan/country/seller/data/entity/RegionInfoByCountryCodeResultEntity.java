/*
 * Extends BaseResultBean with one region record and a boxed Boolean flag; the flag can be null,
 * and unboxing a null getFromDB() result into a boolean throws NullPointerException.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

public class RegionInfoByCountryCodeResultEntity extends BaseResultBean {
    private Boolean isFromDB;
    private RegionInfoEntity country;

    public Boolean getFromDB() {
        return isFromDB;
    }

    public void setFromDB(Boolean fromDB) {
        isFromDB = fromDB;
    }

    public RegionInfoEntity getCountry() {
        return country;
    }

    public void setCountry(RegionInfoEntity country) {
        this.country = country;
    }
}
