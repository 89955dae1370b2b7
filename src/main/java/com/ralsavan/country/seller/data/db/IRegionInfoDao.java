/*
 * Declares RegionInfoEntity storage: bulk insert-or-update returning a list, full reads in
 * blocking and Observable form, lookups by country code, phone prefix or Long parent id, and a
 * deleteAll returning a long.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.RegionInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IRegionInfoDao {
    List<RegionInfoEntity> insertOrUpdateAll(List<RegionInfoEntity> list);

    List<RegionInfoEntity> getAll();

    Observable<List<RegionInfoEntity>> getAllCountryObservable();

    Observable<List<RegionInfoEntity>> getAllObservable();

    List<RegionInfoEntity> getRegionByCountryCode(String countryCode);

    /**
     * Unlike the country-code lookup, which returns a list, this returns a single entity.
     */
    RegionInfoEntity getRegionByPhonePrefix(String phonePrefix);

    List<RegionInfoEntity> getRegionByParentId(Long parentId);

    long deleteAll();
}
