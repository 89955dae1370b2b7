/*
 * Dagger module for the arrange-delivery fragment screen. It returns the View handed to its
 * constructor and binds the delivery data source, delivery repository, download data source and
 * fragment presenter interfaces to concrete classes that Dagger supplies as parameters.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliverySubPresenter;

import dagger.Provides;

@dagger.Module
public class ArrangeDeliverySubModule {

    /**
     * Kept for the module's whole life and returned unchanged by provideView. Every object built
     * from one module instance therefore gets the same View, and gets null if null was passed in.
     */
    private ArrangeDeliveryFragmentContract.View mView;

    public ArrangeDeliverySubModule(ArrangeDeliveryFragmentContract.View view) {
        mView = view;
    }

    @Provides
    ArrangeDeliveryFragmentContract.View provideView() {
        return mView;
    }

    /**
     * Each of these methods returns its parameter as its interface type. Pointing an interface at
     * another implementation only means changing the parameter type here.
     */
    @Provides
    IDeliveryDataSource provideDeliveryDataSourceImpl(DeliveryRmDsImpl deliveryRep) {
        return deliveryRep;
    }

    @Provides
    IDeliveryReposity provideDeliveryRepImpl(DeliveryRepImpl deliveryRep) {
        return deliveryRep;
    }

    @Provides
    IDownloadDataSource provideDownlaodDataSource(DownloadRmDsImpl dataSource) {
        return dataSource;
    }

    @Provides
    ArrangeDeliveryFragmentContract.Presenter providePresenter(ArrangeDeliverySubPresenter presenter) {
        return presenter;
    }

}
