/*
 * Dagger module that supplies the transaction record screen's view and binds
 * TransactionRecordPresenter to TransactionRecordContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.TransactionRecordContract
import com.ralsavan.country.seller.presentation.presenter.TransactionRecordPresenter
import dagger.Module
import dagger.Provides

@Module
class TransactionRecordModule(private val view: TransactionRecordContract.View) {

    @Provides
    internal fun provideView(): TransactionRecordContract.View {
        return view
    }

    /**
     * Dagger creates the concrete presenter, and this method only exposes it under the contract
     * type.
     */
    @Provides
    internal fun providePresenter(presenter: TransactionRecordPresenter): TransactionRecordContract.Presenter {
        return presenter
    }
}
