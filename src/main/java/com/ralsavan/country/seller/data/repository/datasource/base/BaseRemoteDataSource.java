/*
 * Base class for remote data sources: it holds a RetrofitCore and a service of type C, which each
 * subclass builds from that core in initService.
 */
package com.ralsavan.country.seller.data.repository.datasource.base;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import javax.inject.Inject;

public abstract class BaseRemoteDataSource<C> implements IBaseDataSource{
    protected C service;
    protected RetrofitCore retrofitCore;

    @Inject
    public void injectDependence(RetrofitCore retrofitCore) {
        this.retrofitCore = retrofitCore;
        // The field is set before initService runs, so initService can read this.retrofitCore or
        // replace it.
        this.service = initService(retrofitCore);
    }

    public abstract C initService(RetrofitCore retrofitCore);

    /**
     * Builds the service lazily from the stored core if injection has not set it yet.
     */
    public void initDynamic() {
        if (service == null) {
            service = initService(retrofitCore);
        }
    }
}
