/*
 * Dagger module for the main activity that returns the view supplied at construction and binds
 * MainActivityConstract.Presenter to the injected MainActivityPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.presentation.presenter.MainActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    /**
     * Handed out unchanged by providerMainActivityView; a null here fails only when the view is
     * requested.
     */
    private MainActivityConstract.View view;

    public MainActivityModule(MainActivityConstract.View view) {
        this.view = view;
    }

    @Provides
    MainActivityConstract.View providerMainActivityView(){
        return this.view;
    }

    @Provides
    MainActivityConstract.Presenter providerMainActivityPresenter(MainActivityPresenter presenter){
        return presenter;
    }
}
