/*
 * Carries the decoded sites as CountrySiteInfoEntity objects; any shared result fields come from
 * BaseResultBean.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Answer of site/listAll: the country sites.
 */
public class CountrySiteInfoResultEntity extends BaseResultBean {

    /**
     * Null until setDataList or a mapper fills it.
     */
    private List<CountrySiteInfoEntity> dataList;

    public CountrySiteInfoResultEntity() {
    }

    public List<CountrySiteInfoEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<CountrySiteInfoEntity> dataList) {
        this.dataList = dataList;
    }

}
