/*
 * Dagger module for the country site info screen that exposes the view given at construction and
 * binds SelectCountrySiteInfoContract.Presenter to the SelectCountrySiteInfoPresenter argument,
 * returning it unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySiteInfoPresenter;

import dagger.Provides;

@dagger.Module
public class SelectCountrySiteInfoModule {
    /**
     * Set only in the constructor; provideSelectCountrySiteView returns it without checking for
     * null.
     */
    private SelectCountrySiteInfoContract.View view;

    public SelectCountrySiteInfoModule(SelectCountrySiteInfoContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCountrySiteInfoContract.View provideSelectCountrySiteView() {
        return view;
    }

    @Provides
    SelectCountrySiteInfoContract.Presenter provideSelectCountrySitePresenter(SelectCountrySiteInfoPresenter selectCountrySitePresenter) {
        return selectCountrySitePresenter;
    }
}
