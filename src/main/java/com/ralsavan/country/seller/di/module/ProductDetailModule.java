/*
 * Binds the product-detail screen's collaborators for Dagger: the view passed to the constructor
 * is handed out as ProductDetailContract.View, while DownloadRmDsImpl and ProductDetailPresenter
 * instances built elsewhere in the graph are exposed under their interface types.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDetailModule {

    /**
     * Returned as-is by provideView each time it is asked for.
     */
    private ProductDetailContract.View view;

    public ProductDetailModule(ProductDetailContract.View view) {
        this.view = view;
    }

    @Provides
    ProductDetailContract.View provideView() {
        return view;
    }

    @Provides
    IDownloadDataSource provideDownlaodDataSource(DownloadRmDsImpl dataSource) {
        return dataSource;
    }

    @Provides
    ProductDetailContract.Presenter providePresenter(ProductDetailPresenter presenter) {
        return presenter;
    }
}
