/*
 * Binds MultiResultBean's element type to RegionInfoModel. The two overrides only pass through to
 * the superclass, which holds the list.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.MultiResultBean;

import java.util.List;

/**
 * Typed list result for the sub-regions (provinces, cities) of a region.
 */
public class ParseMultiCountryRegionBean extends MultiResultBean<RegionInfoModel> {
    /**
     * Overriding adds no behaviour; it only states the concrete element type on the accessor.
     */
    @Override
    public List<RegionInfoModel> getDataList() {
        return super.getDataList();
    }

    @Override
    public void setDataList(List<RegionInfoModel> dataList) {
        super.setDataList(dataList);
    }
}
