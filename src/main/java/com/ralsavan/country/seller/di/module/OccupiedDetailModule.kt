/*
 * Dagger module that supplies the occupied-detail screen's view and binds OccupiedDetailPresenter
 * to OccupiedDetailContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.OccupiedDetailContract
import com.ralsavan.country.seller.presentation.presenter.OccupiedDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class OccupiedDetailModule(private val view:OccupiedDetailContract.View){
    @Provides
    internal fun provideView():OccupiedDetailContract.View{
        return view
    }

    /**
     * Dagger creates the presenter, and this method only exposes it under the contract interface.
     */
    @Provides
    internal fun providePresenter(presenter: OccupiedDetailPresenter):OccupiedDetailContract.Presenter{
        return presenter
    }
}
