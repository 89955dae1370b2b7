/*
 * Dagger module for the Me screen that returns the view given to its constructor and binds
 * MeContract.Presenter to the MePresenter instance that Dagger constructs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.presentation.presenter.MePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeModule {

    private MeContract.View view;

    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @Provides
    MeContract.View provideView() {
        return this.view;
    }

    @Provides
    MeContract.Presenter providePresenter(MePresenter presenter) {
        return presenter;
    }
}
