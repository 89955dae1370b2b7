/*
 * Dagger module for the partner group screen that provides the view given at construction, binds
 * PartnerGroupPresenter to its contract, and maps IPartnerGroupDataSource to the remote
 * implementation PartnerGroupRmDsImpl.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.PartnerGroupContract
import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerGroupRmDsImpl
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter
import dagger.Module
import dagger.Provides

@Module
class PartnerGroupModule(private val view: PartnerGroupContract.View){
    @Provides
    internal fun provideView(): PartnerGroupContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: PartnerGroupPresenter): PartnerGroupContract.Presenter {
        return presenter
    }

    /**
     * Any object in this component that asks for IPartnerGroupDataSource, the presenter's own
     * dependencies included, receives PartnerGroupRmDsImpl.
     */
    @Provides
    internal fun providePartnerGroupRmDs(partnerGroupRmDsImpl: PartnerGroupRmDsImpl): IPartnerGroupDataSource {
        return partnerGroupRmDsImpl
    }
}
