/*
 * Dagger module that binds the add-bank-card screen's view and presenter to their contract
 * interfaces for injection.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.AddBankCardContract
import com.ralsavan.country.seller.presentation.presenter.AddBankCardPresenter
import dagger.Module
import dagger.Provides

@Module
class AddBankCardModule(private val view:AddBankCardContract.View){
    @Provides
    internal fun provideView():AddBankCardContract.View{
        return view
    }

    /**
     * Dagger builds the concrete presenter itself, and this method only narrows its type to the
     * contract.
     */
    @Provides
    internal fun providePresenter(presenter: AddBankCardPresenter):AddBankCardContract.Presenter{
        return presenter
    }

}
