/*
 * Wraps one RegionInfoModel from a country lookup, along with the base result fields and a boxed
 * isFromDB flag that is only stored and returned.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

public class RegionInfoByCountryCodeResultModel extends BaseResultBean {

    private RegionInfoModel country;
    private Boolean isFromDB;

    public Boolean getFromDB() {
        return isFromDB;
    }

    public void setFromDB(Boolean fromDB) {
        isFromDB = fromDB;
    }

    public RegionInfoModel getCountry() {
        return country;
    }

    public void setCountry(RegionInfoModel country) {
        this.country = country;
    }
}
