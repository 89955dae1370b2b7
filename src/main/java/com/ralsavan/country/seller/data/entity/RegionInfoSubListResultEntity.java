/*
 * Extends BaseResultBean with a list of RegionInfoEntity records; getDataList returns null until
 * setDataList is called.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

public class RegionInfoSubListResultEntity extends BaseResultBean {
    private List<RegionInfoEntity> dataList;

    public List<RegionInfoEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegionInfoEntity> dataList) {
        this.dataList = dataList;
    }
}
