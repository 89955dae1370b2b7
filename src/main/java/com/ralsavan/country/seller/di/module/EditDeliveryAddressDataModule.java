/*
 * Binds IRegionDataSource to RegionRmDsImpl, passing the instance Dagger built through unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;

import dagger.Provides;

@dagger.Module
public class EditDeliveryAddressDataModule {
    @Provides
    IRegionDataSource provideFuncRepo (RegionRmDsImpl rep) {
        return rep;
    }
}
