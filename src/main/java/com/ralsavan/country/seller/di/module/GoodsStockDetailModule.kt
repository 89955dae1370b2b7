/*
 * Dagger module for the goods stock detail screen that returns the view it was built with and
 * exposes GoodsStockDetailPresenter as the contract presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.GoodsStockDetailContract
import com.ralsavan.country.seller.presentation.presenter.GoodsStockDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class GoodsStockDetailModule(private val view: GoodsStockDetailContract.View) {

    @Provides
    internal fun provideView(): GoodsStockDetailContract.View {
        return view
    }

    /**
     * Injection sites ask for the contract type, and Dagger supplies this concrete presenter.
     */
    @Provides
    internal fun providePresenter(presenter: GoodsStockDetailPresenter): GoodsStockDetailContract.Presenter {
        return presenter
    }
}
