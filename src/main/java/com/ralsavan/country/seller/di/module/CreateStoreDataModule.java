/*
 * Binds three interfaces to concrete classes for Dagger. Each @Provides method returns the
 * instance Dagger injects, so the interface resolves to whatever implementation object Dagger
 * builds.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateStoreDataModule {

    @Provides
    IEShopReposity provideRep(EShopRepImpl reposity){
        return reposity;
    }

    @Provides
    IEshopRemoteDataSource provideRmDs(EShopRmDsImpl datasource){
        return datasource;
    }

    /**
     * Changing the parameter type here changes which class backs IWarehouseRemoteDataSource in
     * components that use this module.
     */
    @Provides
    IWarehouseRemoteDataSource provideWarehouseRmDs(WarehouseRmDsImpl datasource){
        return datasource;
    }

}
