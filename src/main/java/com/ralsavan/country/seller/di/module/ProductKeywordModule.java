/*
 * Supplies the keyword screen's view, given at construction, and exposes an injected
 * ProductKeywordPresenter as ProductKeywordContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.presentation.presenter.ProductKeywordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductKeywordModule {

    /**
     * Not private or final, so the package can reassign it; provideViews returns its value at call
     * time.
     */
    ProductKeywordContract.View view;

    public ProductKeywordModule(ProductKeywordContract.View view) {
        this.view = view;
    }

    @Provides
    ProductKeywordContract.View provideViews() {
        return view;
    }

    @Provides
    ProductKeywordContract.Presenter providePresenter(ProductKeywordPresenter presenter) {
        return presenter;
    }

}
