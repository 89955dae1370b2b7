/*
 * Dagger module that binds the category DAO, repository and remote data source interfaces to
 * CategoryDao, CategoryRepImpl and CategoryRmDsImpl, each injected by Dagger and returned
 * unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;

import dagger.Provides;

/**
 * 品类
 */
@dagger.Module
public class CategoryDataModule {

    /**
     * All three methods cast nothing and hold no state. Each returns its parameter, so changing an
     * implementation only means changing the parameter type.
     */
    @Provides
    ICategoryDao provideDao(CategoryDao dao) {
        return dao;
    }

    @Provides
    ICategoryReposity provideRep(CategoryRepImpl reposity) {
        return reposity;
    }

    @Provides
    ICategoryDataSource provideRmDs(CategoryRmDsImpl datasource) {
        return datasource;
    }

}
