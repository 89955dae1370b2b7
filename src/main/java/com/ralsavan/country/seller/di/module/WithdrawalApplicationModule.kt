/*
 * Dagger module that supplies the withdrawal-application view it was constructed with, and binds
 * the injected WithdrawalApplicationPresenter wherever the contract's Presenter interface is
 * requested.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract
import com.ralsavan.country.seller.presentation.presenter.WithdrawalApplicationPresenter

import dagger.Module
import dagger.Provides

@Module
class WithdrawalApplicationModule(private val view: WithdrawalApplicationContract.View) {

    @Provides
    internal fun provideView(): WithdrawalApplicationContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: WithdrawalApplicationPresenter): WithdrawalApplicationContract.Presenter {
        return presenter
    }

}
