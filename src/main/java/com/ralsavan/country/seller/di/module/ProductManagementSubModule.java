/*
 * Binds the collaborators for the ProductManagementFragmentContract screen: the view given at
 * construction, a DownloadRmDsImpl exposed as IDownloadDataSource, and a
 * ProductManagementSubPresenter exposed as the contract's Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementSubPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductManagementSubModule {

    /**
     * Returned unchanged by provideView.
     */
    private ProductManagementFragmentContract.View view;

    public ProductManagementSubModule(ProductManagementFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    ProductManagementFragmentContract.View provideView() {
        return view;
    }

    /**
     * Same binding as ProductDetailModule declares, returning the injected DownloadRmDsImpl
     * unchanged.
     */
    @Provides
    IDownloadDataSource provideDownlaodDataSource(DownloadRmDsImpl dataSource) {
        return dataSource;
    }

    @Provides
    ProductManagementFragmentContract.Presenter providePresenter(ProductManagementSubPresenter presenter) {
        return presenter;
    }
}
