/*
 * Dagger module that supplies the main withdraw screen's view and binds WithdrawMainPresenter to
 * WithdrawMainContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WithdrawMainContract
import com.ralsavan.country.seller.presentation.presenter.WithdrawMainPresenter
import dagger.Module
import dagger.Provides

@Module
class WithdrawMainModule(private val view:WithdrawMainContract.View){
    @Provides
    internal fun provideView():WithdrawMainContract.View{
        return view
    }

    /**
     * Dagger builds the presenter, and this method only narrows its type.
     */
    @Provides
    internal fun providePresenter(presenter: WithdrawMainPresenter):WithdrawMainContract.Presenter{
        return presenter
    }
}
