/*
 * Dagger module for the delivery notices fragment. It holds the fragment's view, binds the
 * fragment contract's Presenter to DeliveryNoticesSubPresenter, and maps three interfaces to
 * concrete classes: the delivery repository, the delivery data source and the download data
 * source. Every provides method returns its argument unchanged, so whoever asks for an interface
 * gets the exact concrete instance Dagger built. Five factories in this package call these methods
 * by name.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesSubPresenter;

import dagger.Provides;

/**
*   创建Fragment内部对象
*/
@dagger.Module
public class DeliveryNoticesSubModule {

    /**
     * Fixed by the constructor and returned as is by provideView. The module therefore has to be
     * created with the fragment's view before injection.
     */
    private DeliveryNoticesFragmentContract.View view;

    public DeliveryNoticesSubModule(DeliveryNoticesFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    DeliveryNoticesFragmentContract.View provideView() {
        return view;
    }

    @Provides
    DeliveryNoticesFragmentContract.Presenter providePresenter(DeliveryNoticesSubPresenter presenter){
        return presenter;
    }

    @Provides
    IDeliveryReposity provideDeliveryRepImpl(DeliveryRepImpl deliveryRep) {
        return deliveryRep;
    }

    @Provides
    IDeliveryDataSource provideDeliveryDataSourceImpl(DeliveryRmDsImpl deliveryRep) {
        return deliveryRep;
    }

    /**
     * DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory calls this method by this exact
     * name. Renaming it means changing that call too.
     */
    @Provides
    IDownloadDataSource provideDownlaodDataSource(DownloadRmDsImpl dataSource) {
        return dataSource;
    }

}
