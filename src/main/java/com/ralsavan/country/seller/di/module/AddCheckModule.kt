/*
 * Dagger module that supplies the check screen's view instance and binds AddCheckPresenter as its
 * contract presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.AddCheckContract
import com.ralsavan.country.seller.presentation.presenter.AddCheckPresenter
import dagger.Module
import dagger.Provides

@Module
class AddCheckModule(private val view: AddCheckContract.View){
    /**
     * The view comes from the module constructor, so the module instance must be passed in when
     * the component is created.
     */
    @Provides
    internal fun provideView():AddCheckContract.View{
        return view
    }

    @Provides
    internal fun providePresenter(presenter: AddCheckPresenter):AddCheckContract.Presenter{
        return presenter
    }
}
