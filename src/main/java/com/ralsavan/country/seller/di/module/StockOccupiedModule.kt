/*
 * Dagger module that supplies the stock-occupied screen's view and binds StockOccupiedPresenter to
 * StockOccupiedContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.StockOccupiedContract
import com.ralsavan.country.seller.presentation.presenter.StockOccupiedPresenter
import dagger.Module
import dagger.Provides

@Module
class StockOccupiedModule(private val view: StockOccupiedContract.View) {

    @Provides
    internal fun provideView(): StockOccupiedContract.View {
        return view
    }

    /**
     * Dagger creates the presenter, and this method only exposes it under the contract interface.
     */
    @Provides
    internal fun providePresenter(presenter: StockOccupiedPresenter): StockOccupiedContract.Presenter {
        return presenter
    }
}
