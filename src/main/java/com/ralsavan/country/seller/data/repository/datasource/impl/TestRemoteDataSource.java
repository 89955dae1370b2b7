/*
 * Holds a minimal data source with no request methods. It only builds a plain BaseService through
 * createService instead of createMallService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.base.BaseService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import javax.inject.Inject;

public class TestRemoteDataSource extends BaseRemoteDataSource<BaseService> {

    @Inject
    public TestRemoteDataSource() {
    }

    @Override
    public BaseService initService(RetrofitCore retrofitCore) {
        // The proxy is stored in the service field as well as returned, so the field is set even
        // if the caller ignores the return value.
        service = retrofitCore.createService(BaseService.class);

        return service;
    }
}
