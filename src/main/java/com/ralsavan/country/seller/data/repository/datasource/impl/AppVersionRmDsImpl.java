/*
 * Remote data source tied to CommonService that declares no request methods of its own. When
 * initService is given a RetrofitCore, it builds the CommonService proxy through
 * createMallService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.data.service.CommonService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import javax.inject.Inject;

public class AppVersionRmDsImpl extends BaseRemoteDataSource<CommonService> implements IBaseDataSource {

    @Inject
    public AppVersionRmDsImpl() {
    }

    @Override
    public CommonService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(CommonService.class);
    }
}
