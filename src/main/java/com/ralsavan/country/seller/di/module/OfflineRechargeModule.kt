/*
 * Dagger module that supplies the offline recharge screen's view and binds
 * OfflineRechargePresenter to its contract interface.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.OfflineRechargeContract
import com.ralsavan.country.seller.presentation.presenter.OfflineRechargePresenter
import dagger.Module
import dagger.Provides

@Module
class OfflineRechargeModule(private val view:OfflineRechargeContract.View){
    @Provides
    internal fun provideView():OfflineRechargeContract.View{
        return view
    }

    /**
     * Dagger creates the concrete presenter, and this method only exposes it under
     * OfflineRechargeContract.Presenter.
     */
    @Provides
    internal fun providePresenter(presenter: OfflineRechargePresenter):OfflineRechargeContract.Presenter{
        return presenter
    }
}
