package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Model of CountrySiteInfoResultEntity.
 */
public class CountrySiteInfoResultModel extends BaseResultBean {

    private List<CountrySiteInfoModel> dataList;

    public CountrySiteInfoResultModel() {
    }

    public List<CountrySiteInfoModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<CountrySiteInfoModel> dataList) {
        this.dataList = dataList;
    }

}
