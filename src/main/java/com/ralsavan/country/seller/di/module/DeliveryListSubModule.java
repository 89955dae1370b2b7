/*
 * Stores the fragment view given at construction and binds it, the presenter, the delivery
 * repository and two data source interfaces for Dagger. Each @Provides method returns the injected
 * implementation unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListSubPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliveryListSubModule {
    /**
     * Written only by the constructor; provideView returns it as is.
     */
    private DeliveryListFragmentContract.View view;

    public DeliveryListSubModule(DeliveryListFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    DeliveryListFragmentContract.View provideView(){
        return view;
    }

    @Provides
    DeliveryListFragmentContract.Presenter providePresenter(DeliveryListSubPresenter presenter){
        return presenter;
    }

    /**
     * Within a component using this module, any request for IDeliveryReposity gets the
     * DeliveryRepImpl that Dagger builds.
     */
    @Provides
    IDeliveryReposity provideDeliveryRepImpl(DeliveryRepImpl deliveryRep){
        return deliveryRep;
    }

    @Provides
    IDeliveryDataSource provideDeliveryDataSourceImpl(DeliveryRmDsImpl deliveryRep){
        return deliveryRep;
    }

    /**
     * Maps IDownloadDataSource to DownloadRmDsImpl in the same way.
     */
    @Provides
    IDownloadDataSource provideDownlaodDataSource(DownloadRmDsImpl dataSource){
        return dataSource;
    }
}
