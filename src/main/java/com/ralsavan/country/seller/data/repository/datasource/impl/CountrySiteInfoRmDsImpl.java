/*
 * Fetches the site list from the common API as an Observable passed through
 * HttpErrorHandleTransformer, using the CommonService proxy made by createCommonService. The
 * single method resets the inherited retrofitCore, sets COMMON_API_URL and the site/listAll path,
 * puts the isEnabled and envType filters, then posts the built object.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.CommonService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CountrySiteInfoRmDsImpl extends BaseRemoteDataSource<CommonService> implements ICountrySiteInfoRemoteDataSource {

    @Inject
    public CountrySiteInfoRmDsImpl() {
    }

    @Override
    public CommonService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createCommonService(CommonService.class);
    }

    @Override
    public Observable<CountrySiteInfoResultEntity> getCountrySiteInfo() {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("site/listAll"));
        // isEnabled is the int 1 while envType is the String "1".
        // CommonServiceRmDsImpl.getCountrySiteInfo builds the identical request.
        retrofitCore.putBody("isEnabled", 1);
        retrofitCore.putBody("envType", "1");

        return service.getCountrySiteInfo(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
