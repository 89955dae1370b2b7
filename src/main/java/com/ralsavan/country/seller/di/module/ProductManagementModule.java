/*
 * Exposes the product-management view supplied to its constructor and upcasts an injected
 * ProductManagementPresenter to ProductManagementContract.Presenter for Dagger consumers.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductManagementModule {

    /**
     * Set once in the constructor; provideView hands back this same reference on every call.
     */
    private ProductManagementContract.View view;

    public ProductManagementModule(ProductManagementContract.View view) {
        this.view = view;
    }

    @Provides
    ProductManagementContract.View provideView() {
        return view;
    }

    @Provides
    ProductManagementContract.Presenter providePresenter(ProductManagementPresenter presenter) {
        return presenter;
    }
}
