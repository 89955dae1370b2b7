/*
 * Exposes the view given at construction and binds CreateStorePresenter to the presenter contract
 * for Dagger.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.presentation.presenter.CreateStorePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateStoreModule {
    /**
     * Set once by the constructor; provideView returns it as is, including null.
     */
    private CreateStoreContract.View view;
    public CreateStoreModule(CreateStoreContract.View view) {
        this.view = view;
    }

    @Provides
    CreateStoreContract.View provideView(){
        return view;
    }

    @Provides
    CreateStoreContract.Presenter providePresenter(CreateStorePresenter presenter){
        return presenter;
    }
}
