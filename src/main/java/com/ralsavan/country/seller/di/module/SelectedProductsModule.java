/*
 * Binds the selected-products contract: the View is the constructor's instance, and the Presenter
 * is the injected SelectedProductsPresenter, narrowed to the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.presentation.presenter.SelectedProductsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectedProductsModule {

    /**
     * Package-private and not final, so same-package code can change which view provideViews
     * returns.
     */
    SelectedProductsContract.View view;

    public SelectedProductsModule(SelectedProductsContract.View view) {
        this.view = view;
    }
    @Provides
    SelectedProductsContract.View provideViews(){
        return view;
    }

    @Provides
    SelectedProductsContract.Presenter providePresenter(SelectedProductsPresenter presenter){
        return presenter;
    }
}
