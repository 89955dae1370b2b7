/*
 * Dagger module for the third-party user bind screen that provides the constructor-supplied view,
 * binds ThirdPartyUserBindPresenter to its contract, and maps IThirdPartyUserBindDataSource to
 * ThirdPartyUserBindRmDsImpl.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract
import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.ThirdPartyUserBindRmDsImpl
import com.ralsavan.country.seller.presentation.presenter.ThirdPartyUserBindPresenter
import dagger.Module
import dagger.Provides

@Module
class ThirdPartyUserBindModule(private val view: ThirdPartyUserBindContract.View) {
    @Provides
    internal fun provideView(): ThirdPartyUserBindContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: ThirdPartyUserBindPresenter): ThirdPartyUserBindContract.Presenter {
        return presenter
    }

    /**
     * The remote implementation is bound to the interface here, so anything in this component that
     * requests IThirdPartyUserBindDataSource gets ThirdPartyUserBindRmDsImpl.
     */
    @Provides
    internal fun provideThirdPartyUserBindRmDs(thirdPartyUserBindRmDsImpl: ThirdPartyUserBindRmDsImpl): IThirdPartyUserBindDataSource{
        return thirdPartyUserBindRmDsImpl
    }
}
