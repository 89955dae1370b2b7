/*
 * Binds the e-shop data interfaces for Dagger. IEshopRemoteDataSource maps to EShopRmDsImpl, and
 * IEShopReposity maps to EShopRepImpl. Each method returns its argument unchanged, and the module
 * holds no state, so Dagger can build it without constructor arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;

import dagger.Provides;

@dagger.Module
public class EShopDataModule {
    @Provides
    IEshopRemoteDataSource provideFuncDao (EShopRmDsImpl dao) {
        return dao;
    }

    @Provides
    IEShopReposity provideFuncRepo (EShopRepImpl rep) {
        return rep;
    }
}
