/*
 * Declares country and region lookups. Most calls return Observables, while the phone-prefix
 * lookup and the cached region list return values directly.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.CountryListAllResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

import java.util.List;

public interface ICountryRegionReposity extends IBaseRepository{

    Observable<RegionInfoSubListResultModel> getRegionSubList(Long regionId);

    Observable<CountryListAllResultModel> getAllCountryRegionInfo();
    /**
     * This overload takes a boolean flag and emits a list of RegionInfoModel, where the
     * parameterless form emits the whole CountryListAllResultModel.
     */
    Observable<List<RegionInfoModel>> getAllCountryRegionInfo(boolean forseUpdate);

    RegionInfoModel getRegionInfoByPhonePrefix(String prefix);

    /**
     * Takes a region code as a String, while getRegionSubList takes a Long region id.
     */
    Observable<RegionInfoByCountryCodeResultModel> getRegionInfoByCountryCode(String regionCode);

    List<RegionInfoModel> getCacheRegionList();

}
