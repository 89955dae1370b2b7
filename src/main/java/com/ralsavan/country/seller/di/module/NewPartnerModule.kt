/*
 * Dagger module that wires the new-partner screen: the constructor-supplied view,
 * NewPartnerPresenter as its contract, and PartnerRmDsImpl as the IPartnerDataSource handed out by
 * the graph.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.NewPartnerContract
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl
import com.ralsavan.country.seller.presentation.presenter.NewPartnerPresenter
import dagger.Module
import dagger.Provides

@Module
class NewPartnerModule(private val view: NewPartnerContract.View){
    @Provides
    internal fun provideView(): NewPartnerContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: NewPartnerPresenter): NewPartnerContract.Presenter {
        return presenter
    }

    /**
     * PartnerListModule declares the same IPartnerDataSource binding, so only one of the two
     * modules can be installed in a single component.
     */
    @Provides
    internal fun providePartnerRmDs(partnerRmDsImpl: PartnerRmDsImpl): IPartnerDataSource{
        return partnerRmDsImpl
    }
}
