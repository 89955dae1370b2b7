/*
 * Binds IWarehouseRemoteDataSource to WarehouseRmDsImpl: provideRmDs returns the injected
 * implementation unchanged, so requests for the interface get that object.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class WarehouseDataModule {

    @Provides
    IWarehouseRemoteDataSource provideRmDs(WarehouseRmDsImpl datasource){
        return datasource;
    }
}
