/*
 * Dagger module that binds the password-change screen's view and presenter contracts, returning
 * the view it was built with unchanged.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.ChangePasswordContract
import com.ralsavan.country.seller.presentation.presenter.ChangePasswordPresenter
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule(private val view: ChangePasswordContract.View){
    @Provides
    internal fun provideView():ChangePasswordContract.View{
        return view
    }

    /**
     * Dagger constructs ChangePasswordPresenter, so that presenter's own dependencies must be
     * resolvable in the same graph.
     */
    @Provides
    internal fun providePresenter(presenter: ChangePasswordPresenter):ChangePasswordContract.Presenter{
        return presenter
    }
}
