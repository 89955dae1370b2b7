/*
 * Dagger module with no state that binds the remote implementation WithdrawRmDsImpl wherever
 * IWithdrawDataSource is requested.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl
import dagger.Module
import dagger.Provides

@Module
class WithdrawDataModule(){
    @Provides
    internal fun provideRmDs(dataSource: WithdrawRmDsImpl):IWithdrawDataSource{
        return dataSource
    }
}
