/*
 * Adds a list of RegionInfoModel entries to BaseResultBean's result fields; dataList is null until
 * setDataList is called and is stored as passed, not copied.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Model of CountryListAllResultEntity.
 */
public class CountryListAllResultModel extends BaseResultBean {

    private List<RegionInfoModel> dataList;

    public CountryListAllResultModel() {
    }

    public List<RegionInfoModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegionInfoModel> dataList) {
        this.dataList = dataList;
    }

}
