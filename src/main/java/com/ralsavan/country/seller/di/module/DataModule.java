/*
 * Hands Dagger the DataFragmentContract view given at construction and binds DataPresenter to that
 * contract's presenter type, returning each input unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.DataPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {
    /**
     * Set once in the constructor; provideView returns this same reference.
     */
    private DataFragmentContract.View view;

    public DataModule(DataFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    DataFragmentContract.View provideView(){
        return view;
    }

    @Provides
    DataFragmentContract.Presenter providePresenter(DataPresenter presenter){
        return presenter;
    }
}
