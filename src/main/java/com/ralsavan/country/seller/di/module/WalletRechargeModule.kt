/*
 * Dagger module that supplies the wallet recharge screen's view and binds WalletRechargePresenter
 * to WalletRechargeContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WalletRechargeContract
import com.ralsavan.country.seller.presentation.presenter.WalletRechargePresenter
import dagger.Module
import dagger.Provides

@Module
class WalletRechargeModule(private val view:WalletRechargeContract.View){
    @Provides
    internal fun provideView():WalletRechargeContract.View{
        return view
    }

    /**
     * Dagger creates the concrete presenter, and this method only exposes it under the contract
     * type.
     */
    @Provides
    internal fun providePresenter(presenter: WalletRechargePresenter):WalletRechargeContract.Presenter{
        return presenter
    }
}
