/*
 * Fetches the full country list and the enabled site list from the common API, each as an
 * Observable passed through HttpErrorHandleTransformer. Both methods reset the inherited
 * retrofitCore, point it at COMMON_API_URL with a path, and optionally add body fields. They then
 * post the built object through the CommonService proxy from createCommonService. Unlike the chart
 * requests, neither method calls initDynamic first.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.ICommonServiceRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.CommonService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CommonServiceRmDsImpl extends BaseRemoteDataSource<CommonService> implements ICommonServiceRemoteDataSource {

    @Inject
    public CommonServiceRmDsImpl() {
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
    public Observable<CountrySiteInfoResultEntity> getCountrySiteInfo() {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("site/listAll"));
        // The two filter values are put as different Java types: isEnabled as the int 1 and
        // envType as the String "1". CountrySiteInfoRmDsImpl.getCountrySiteInfo builds this same
        // request.
        retrofitCore.putBody("isEnabled", 1);
        retrofitCore.putBody("envType", "1");

        return service.getCountrySiteInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
