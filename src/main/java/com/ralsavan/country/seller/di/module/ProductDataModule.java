/*
 * Binds the product data interfaces to concrete classes: IProductReposity is satisfied by the
 * ProductRepImpl the graph builds, and IProductDataSource by the ProductRmDsImpl.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.ProductRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDataModule {
    /**
     * Keeps no state; this method and the next return their argument typed as the interface.
     */
    @Provides IProductReposity provideRep(ProductRepImpl reposity){
        return reposity;
    }

    @Provides IProductDataSource provideRmDs(ProductRmDsImpl datasource){
        return datasource;
    }
}
