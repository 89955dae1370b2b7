/*
 * Dagger module that binds the country/region data interfaces to concrete types: the repository,
 * the data source and the region DAO. Each method returns the injected implementation unchanged,
 * so consumers depend only on the interfaces.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;

import dagger.Provides;

@dagger.Module
public class CountryRegionModule {

    /**
     * No module state is involved; each binding is purely a mapping from an interface to its
     * implementation.
     */
    @Provides
    ICountryRegionReposity provideRepo(CountryRegionRepImpl rep){
        return rep;
    }

    @Provides
    ICountryRegionDataSource provideDataSource(CountryRegionInfoRmDsImpl ds){
        return ds;
    }

    @Provides
    IRegionInfoDao provideRegionDao(RegionInfoDao dao){
        return dao;
    }

}
