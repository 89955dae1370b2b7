/*
 * Declares region lookups at three scopes: all countries with their regions, the regions under a
 * parent id, and region info for a single country code. getAllCountryRegionInfo has the same
 * signature as the one in ICommonServiceRemoteDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoByCountryCodeResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoSubListResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ICountryRegionDataSource extends IBaseDataSource {

    /**
     * 获取所有国家区域省市信息
     *
     * @return
     */
    Observable<CountryListAllResultEntity> getAllCountryRegionInfo();

    /**
     * 获取国家区域地区数据
     *
     * @return
     */
    Observable<RegionInfoSubListResultEntity> getRegionSubList(Long parentId);

    /**
     * Looks up by string country code rather than numeric id, and returns its own entity type.
     */
    Observable<RegionInfoByCountryCodeResultEntity> getRegionInfoByCountryCode(String countryCode);
}
