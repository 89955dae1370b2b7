package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoByCountryCodeResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoSubListResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints shared by all country sites (site list, countries and regions), relative to
 * the common API base URL.
 */
public interface CommonService {

    @POST("site/listAll")
    Observable<CountrySiteInfoResultEntity> getCountrySiteInfo(@Body Object paramsMap);

    @POST("region/listAllCountry")
    Observable<CountryListAllResultEntity> getAllCountryRegionInfo(@Body Object paramsMap);

    /**
     * The regions under the region whose id is the body's parentId.
     */
    @POST("region/listAllSubNodes")
    Observable<RegionInfoSubListResultEntity> getRegionSubList(@Body Object paramsMap);

    @POST("countrySiteInfo/listAll")
    Observable<RegionInfoByCountryCodeResultEntity> getRegionInfoByCountryCode(@Body Object paramsMap);
}
