/*
 * Dagger module that provides the withdraw screen's constructor-supplied view and binds
 * WithdrawPresenter to its contract.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WithdrawContract
import com.ralsavan.country.seller.presentation.presenter.WithdrawPresenter
import dagger.Module
import dagger.Provides

@Module
class WithdrawModule(private val view:WithdrawContract.View){
    @Provides
    internal fun provideView():WithdrawContract.View{
        return view
    }

    /**
     * Dagger builds the presenter, and this method exposes it by interface.
     */
    @Provides
    internal fun providePresenter(presenter: WithdrawPresenter):WithdrawContract.Presenter{
        return presenter
    }
}
