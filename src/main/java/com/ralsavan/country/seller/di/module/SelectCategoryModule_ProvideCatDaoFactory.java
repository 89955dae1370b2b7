/*
 * Turns SelectCategoryModule.provideCatDao into a Factory<ICategoryDao>: get() pulls a CategoryDao
 * from daoProvider, routes it through the module and null-checks the result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoryModule_ProvideCatDaoFactory implements Factory<ICategoryDao> {
    private final SelectCategoryModule module;

    private final Provider<CategoryDao> daoProvider;

    public SelectCategoryModule_ProvideCatDaoFactory(SelectCategoryModule module, Provider<CategoryDao> daoProvider) {
        this.module = module;

        this.daoProvider = daoProvider;
    }

    @Override
    public ICategoryDao get() {
        // A fresh provider lookup happens on each call; a null result stops with
        // NullPointerException and this message rather than reaching the caller.
        return Preconditions.checkNotNull(module.provideCatDao(daoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICategoryDao> create(SelectCategoryModule module, Provider<CategoryDao> daoProvider) {
        return new SelectCategoryModule_ProvideCatDaoFactory(module, daoProvider);
    }
}
