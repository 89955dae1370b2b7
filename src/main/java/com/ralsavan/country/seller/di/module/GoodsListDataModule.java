/*
 * Dagger module that binds two remote data-source interfaces to concrete classes.
 * IProductDataSource resolves to ProductRmDsImpl and IWarehouseRemoteDataSource resolves to
 * WarehouseRmDsImpl. Each provider returns its injected argument unchanged, so those instances
 * come from whatever binds the implementation types.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsListDataModule {

    @Provides
     IProductDataSource provideRmDs(ProductRmDsImpl datasource){
        return datasource;
    }

    @Provides
     IWarehouseRemoteDataSource provideWarehouseRmDs(WarehouseRmDsImpl datasource){
        return datasource;
    }
}
