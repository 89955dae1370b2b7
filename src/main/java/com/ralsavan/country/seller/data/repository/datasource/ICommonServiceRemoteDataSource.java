/*
 * Declares two parameterless remote lookups, country site info and the full country and region
 * list. Unlike most data sources in this package, it does not extend IBaseDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;

import io.reactivex.Observable;

public interface ICommonServiceRemoteDataSource {
    /**
     * 获取国家站点信息
     *
     * @return
     */
    Observable<CountrySiteInfoResultEntity> getCountrySiteInfo();

    /**
     * 获取国家区域地区数据
     *
     * @return
     */
    Observable<CountryListAllResultEntity> getAllCountryRegionInfo();
}
