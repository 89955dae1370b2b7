/*
 * Dagger module for the partner list screen that provides the view given at construction, binds
 * PartnerListPresenter to its contract, and maps IPartnerDataSource to PartnerRmDsImpl.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.PartnerListContract
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl
import com.ralsavan.country.seller.presentation.presenter.PartnerListPresenter
import dagger.Module
import dagger.Provides

@Module
class PartnerListModule(private val view: PartnerListContract.View){
    @Provides
    internal fun provideView(): PartnerListContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: PartnerListPresenter): PartnerListContract.Presenter {
        return presenter
    }

    /**
     * NewPartnerModule makes this same binding, so the two modules cannot be installed together in
     * one component.
     */
    @Provides
    internal fun providePartnerRmDs(partnerRmDsImpl: PartnerRmDsImpl): IPartnerDataSource{
        return partnerRmDsImpl
    }
}
