/*
 * Provides the publish screen's view, stored at construction, and exposes an injected
 * ProductPublishPresenter under ProductPublishContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.presentation.presenter.ProductPublishPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductPublishModule {

    /**
     * provideView returns this reference unchanged each time it is requested.
     */
    private ProductPublishContract.View view;

    public ProductPublishModule(ProductPublishContract.View view) {
        this.view = view;
    }

    @Provides
    ProductPublishContract.View provideView() {
        return view;
    }

    @Provides
    ProductPublishContract.Presenter providePresenter(ProductPublishPresenter presenter) {
        return presenter;
    }
}
