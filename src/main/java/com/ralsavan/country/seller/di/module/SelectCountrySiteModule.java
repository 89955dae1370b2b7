/*
 * Dagger module for the country site screen that holds the view passed at construction and binds
 * SelectCountrySiteContract.Presenter to the SelectCountrySitePresenter argument, returning each
 * unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter;

import dagger.Provides;

@dagger.Module
public class SelectCountrySiteModule {
    /**
     * Assigned once in the constructor and returned as is by provideSelectCountrySiteView, with no
     * null check.
     */
    private SelectCountrySiteContract.View view;

    public SelectCountrySiteModule(SelectCountrySiteContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCountrySiteContract.View provideSelectCountrySiteView() {
        return view;
    }

    @Provides
    SelectCountrySiteContract.Presenter provideSelectCountrySitePresenter(SelectCountrySitePresenter selectCountrySitePresenter) {
        return selectCountrySitePresenter;
    }
}
