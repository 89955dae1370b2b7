/*
 * Dagger module that exposes the view passed in at construction and binds AssetCenterPresenter to
 * AssetCenterContract.Presenter.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.AssetCenterContract
import com.ralsavan.country.seller.presentation.presenter.AssetCenterPresenter
import dagger.Module
import dagger.Provides

@Module
class AssetCenterModule(private val view:AssetCenterContract.View){

    @Provides
    internal fun provideView():AssetCenterContract.View{
        return view
    }

    /**
     * Returning the parameter unchanged makes Dagger resolve the contract type to the
     * AssetCenterPresenter instance it creates.
     */
    @Provides
    internal fun providePresenter(presenter: AssetCenterPresenter):AssetCenterContract.Presenter{
        return presenter
    }
}
