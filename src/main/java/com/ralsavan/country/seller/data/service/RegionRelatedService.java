/*
 * Declares three region calls, each taking @Url so that the full address given by the caller
 * overrides the base URL. Two of them share DefaultCountryRegionResultBean as their result type.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Region lookups on the common API server; callers pass the full address, since the service is
 * created on the mall base URL.
 */
public interface RegionRelatedService {

    @POST
    Observable<ParseMultiCountryRegionBean> getAllSubRegionListData(@Url String url, @Body Object paramsMap);

    /**
     * Takes its address from the caller like the others, so nothing here ties it to one country.
     */
    @POST
    Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo(@Url String url, @Body Object paramsMap);

    @POST
    Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(@Url String url, @Body Object paramsMap);
}
