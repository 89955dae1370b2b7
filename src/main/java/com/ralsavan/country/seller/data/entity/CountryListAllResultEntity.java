/*
 * Carries the decoded countries as RegionInfoEntity objects; any shared result fields come from
 * BaseResultBean.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Answer of region/listAllCountry: the countries (top-level regions).
 */
public class CountryListAllResultEntity extends BaseResultBean {

    /**
     * Null until set; the explicit empty constructor leaves it that way.
     */
    private List<RegionInfoEntity> dataList;

    public CountryListAllResultEntity() {
    }

    public List<RegionInfoEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegionInfoEntity> dataList) {
        this.dataList = dataList;
    }

}
