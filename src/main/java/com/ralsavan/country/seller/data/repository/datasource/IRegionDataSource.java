/*
 * Declares public country and region lookups: a default by country name, all sub-regions under a
 * region code, and a fixed Kenya default with no arguments. getAllSubRegionListData takes its
 * region code as a primitive long, while other region code parameters in this package are strings.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IRegionDataSource extends IBaseDataSource {

    // 查询默认国家地区公共数据
    Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryName);

    // 查询所有下级地区公共数据
    Observable<ParseMultiCountryRegionBean> getAllSubRegionListData(long regionCode);

    // 查询肯亚国家地区公共数据
    Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo();
}
