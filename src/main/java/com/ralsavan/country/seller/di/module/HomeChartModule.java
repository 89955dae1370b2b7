/*
 * Dagger module for the chart screen that returns the view given to its constructor and exposes
 * HomeChartMorePresenter under the HomeChartContract.Presenter interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.presentation.presenter.HomeChartMorePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeChartModule {
    /**
     * Package-private and not final; provideViews returns whatever it holds at the time of the
     * call.
     */
    HomeChartContract.View view;

    public HomeChartModule(HomeChartContract.View view) {
        this.view = view;
    }

    @Provides
    HomeChartContract.View provideViews() {
        return this.view;
    }

    @Provides
    HomeChartContract.Presenter providePresenter(HomeChartMorePresenter presenter) {
        return presenter;
    }
}
