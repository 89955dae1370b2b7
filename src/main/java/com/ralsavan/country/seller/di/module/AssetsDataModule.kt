/*
 * Dagger module with no state that binds the remote implementation AssetsRmDsImpl wherever
 * IAssetsDataSource is requested.
 */
package com.ralsavan.country.seller.di.module

import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl
import dagger.Module
import dagger.Provides

@Module
class AssetsDataModule(){
    @Provides
    internal fun provideRmDs(dataSource: AssetsRmDsImpl):IAssetsDataSource{
        return dataSource
    }
}
