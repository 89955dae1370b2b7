/*
 * Dagger module for the e-shop screen. It holds the view passed to its constructor, returns it
 * from provideView, and binds the contract's Presenter to the injectable EshopPresenter. It must
 * be constructed with that view before injection.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.presentation.presenter.EshopPresenter;

import dagger.Provides;

@dagger.Module
public class EShopModule {

    private EShopContract.View view;

    public EShopModule(EShopContract.View view) {
        this.view = view;
    }
    @Provides
    EShopContract.View provideView() {
        return view;
    }

    @Provides
    EShopContract.Presenter providePresenter(EshopPresenter presenter){
        return presenter;
    }
}
