/*
 * Dagger module that binds IBuyDemandRemoteDataSource to BuyDemandRmDsImpl by returning the
 * injected implementation unchanged, so consumers depend only on the interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.BuyDemandRmDsImpl;

import dagger.Provides;

@dagger.Module
public class BuyDemandDataModule {

    @Provides
    IBuyDemandRemoteDataSource provideRmDs(BuyDemandRmDsImpl datasource) {
        return datasource;
    }

}
