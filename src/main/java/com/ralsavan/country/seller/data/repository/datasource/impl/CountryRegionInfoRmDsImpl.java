/*
 * Reads country and region data from the common API: the full country list, the child nodes under
 * one region, and the entries for a country code. Each method resets the inherited retrofitCore,
 * sets COMMON_API_URL and its own path, and adds at most one body field. It then posts the built
 * object through the matching CommonService call and composes HttpErrorHandleTransformer onto the
 * result. getAllCountryRegionInfo sends the same request as the method of that name in
 * CommonServiceRmDsImpl.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoByCountryCodeResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoSubListResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.CommonService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CountryRegionInfoRmDsImpl extends BaseRemoteDataSource<CommonService> implements ICountryRegionDataSource {

    @Inject
    public CountryRegionInfoRmDsImpl() {
    }

    @Override
    public CommonService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createCommonService(CommonService.class);
    }

    @Override
    public Observable<CountryListAllResultEntity> getAllCountryRegionInfo() {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("region/listAllCountry"));

        return service.getAllCountryRegionInfo(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<RegionInfoSubListResultEntity> getRegionSubList(Long parentId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("region/listAllSubNodes"));
        // parentId is a boxed Long and goes to putBody unchecked, so a null is handed on as is.
        retrofitCore.putBody("parentId", parentId);

        return service.getRegionSubList(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<RegionInfoByCountryCodeResultEntity> getRegionInfoByCountryCode(String countryCode) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        // This lookup posts to countrySiteInfo/listAll rather than a region/ path, and the
        // countryCode body field narrows it.
        retrofitCore.setMethod(UrlUtils.startWithSlash("countrySiteInfo/listAll"));
        retrofitCore.putBody("countryCode", countryCode);

        return service.getRegionInfoByCountryCode(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
