/*
 * Declares one parameterless remote query for country site info, emitted through an Observable,
 * with the same signature as in ICommonServiceRemoteDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ICountrySiteInfoRemoteDataSource extends IBaseDataSource {

    /**
     * 查询国家站点信息
     *
     * @return
     */
    Observable<CountrySiteInfoResultEntity> getCountrySiteInfo();

}
