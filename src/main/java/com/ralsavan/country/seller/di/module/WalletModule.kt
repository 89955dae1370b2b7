/*
 * Dagger module that provides the wallet screen's constructor-supplied view and binds
 * WalletPresenter as its contract presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WalletContract
import com.ralsavan.country.seller.presentation.presenter.WalletPresenter
import dagger.Module
import dagger.Provides

@Module
class WalletModule(private val view:WalletContract.View){

    @Provides
    internal fun provideView():WalletContract.View{
        return view
    }

    /**
     * Dagger builds the presenter, and this method exposes it by interface.
     */
    @Provides
    internal fun providePresenter(presenter: WalletPresenter):WalletContract.Presenter{
        return presenter
    }
}
