/*
 * Dagger module that binds the home screen's view, presenter, repository and remote data source.
 * The view is the instance passed to the constructor. Each interface binding returns the concrete
 * object that Dagger builds and injects.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;
import com.ralsavan.country.seller.presentation.presenter.HomeActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    /**
     * Kept for the module's lifetime and returned unchanged by provideHomeActivityView. A null
     * passes the constructor and fails only when the view is requested.
     */
    private HomeConstract.View view;

    public HomeActivityModule(HomeConstract.View view) {
        this.view = view;
    }

    @Provides
    HomeConstract.View provideHomeActivityView(){
        return this.view;
    }

    @Provides
    HomeConstract.Presenter provideActivityPresenter(HomeActivityPresenter presenter){
        return presenter;
    }

    @Provides
    IEShopReposity provideEshopReposity(EShopRepImpl repImpl){
        return repImpl;
    }

    @Provides
    IEshopRemoteDataSource provideEshopRemoteDataSource(EShopRmDsImpl repImpl){
        return repImpl;
    }
}
