/*
 * Dagger module that supplies the main wallet screen's view and binds WalletMainPresenter to
 * WalletMainContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WalletMainContract
import com.ralsavan.country.seller.presentation.presenter.WalletMainPresenter
import dagger.Module
import dagger.Provides

@Module
class WalletMainModule(private val view:WalletMainContract.View){
    @Provides
    internal fun provideView():WalletMainContract.View{
        return view
    }

    /**
     * Dagger builds the presenter, and this method only narrows its type.
     */
    @Provides
    internal fun providePresenter(presenter: WalletMainPresenter):WalletMainContract.Presenter{
        return presenter
    }
}
