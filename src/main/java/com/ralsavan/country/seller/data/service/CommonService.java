/*
 * Declares lookups for the site list, countries, regions and country-site info. Every call posts a
 * map-like body and emits one parsed result.
 */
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

    /**
     * Without a parentId in the body the answer lists the countries; with one, the regions under it.
     */
    @POST("region/listAllCountry")
    Observable<CountryListAllResultEntity> getAllCountryRegionInfo(@Body Object paramsMap);

    /**
     * This uses the same path as getAllCountryRegionInfo but is parsed as a region sub-list
     * instead. The answer's shape depends on the body sent, so the caller picks the method that
     * matches its parameters.
     */
    @POST("region/listAllCountry")
    Observable<RegionInfoSubListResultEntity> getRegionSubList(@Body Object paramsMap);

    @POST("countrySiteInfo/listAll")
    Observable<RegionInfoByCountryCodeResultEntity> getRegionInfoByCountryCode(@Body Object paramsMap);
}
