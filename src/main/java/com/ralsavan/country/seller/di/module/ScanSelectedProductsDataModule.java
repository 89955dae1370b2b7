/*
 * Dagger module binding the product and warehouse data-source interfaces to ProductRmDsImpl and
 * WarehouseRmDsImpl. It has no state and no constructor arguments, so each method just returns the
 * instance Dagger built for its parameter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanSelectedProductsDataModule {
    @Provides
    IProductDataSource provideProductDataSource(ProductRmDsImpl im){
        return im;
    }

    @Provides
    IWarehouseRemoteDataSource provideWarehouseDataSource(WarehouseRmDsImpl im){
        return im;
    }
}
