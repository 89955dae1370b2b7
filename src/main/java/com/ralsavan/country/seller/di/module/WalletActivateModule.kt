/*
 * Dagger module for the wallet activation screen that provides the view and presenter contracts
 * and maps two SMS interfaces: ISMSRemoteReposity to SMSInfoRepImpl and ISMSRemoteDataSource to
 * SMSRmDsImpl.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.constract.WalletActivateContract
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl
import com.ralsavan.country.seller.presentation.presenter.WalletActivatePresenter
import dagger.Module
import dagger.Provides

@Module
class WalletActivateModule(private val view: WalletActivateContract.View) {

    @Provides
    internal fun provideView(): WalletActivateContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(presenter: WalletActivatePresenter): WalletActivateContract.Presenter {
        return presenter
    }

    /**
     * Anything in this component that requests ISMSRemoteReposity receives the SMSInfoRepImpl
     * instance that Dagger builds.
     */
    @Provides
    internal fun provideSMSRepo(smsInfoRep: SMSInfoRepImpl): ISMSRemoteReposity {
        return smsInfoRep
    }

    /**
     * The data source binding sits in the same module, so both SMS interfaces are resolvable
     * whenever this module is installed.
     */
    @Provides
    internal fun provideSMSRmds(smsInfoRmDs: SMSRmDsImpl): ISMSRemoteDataSource {
        return smsInfoRmDs
    }
}
