/*
 * Dagger module that maps the country site info interfaces (repository, remote data source and
 * DAO) to their concrete implementations. Each method returns the injected instance unchanged, so
 * callers depend only on the interfaces.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;

import dagger.Provides;

@dagger.Module
public class CountrySiteInfoDataModule {

    @Provides
    ICountrySiteInfoReposity provideRepo(CountrySiteInfoRepImpl repo){
        return repo;
    }

    @Provides
    ICountrySiteInfoRemoteDataSource provideRmDs(CountrySiteInfoRmDsImpl rmds){
        return rmds;
    }

    /**
     * The module has no fields, so nothing needs to be passed in when it is created.
     */
    @Provides
    ICountrySiteInfoDao provideDao(CountrySiteInfoDao dao){
        return dao;
    }

}
