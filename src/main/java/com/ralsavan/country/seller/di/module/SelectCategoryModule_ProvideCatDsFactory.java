/*
 * Exposes SelectCategoryModule.provideCatDs as a Factory<ICategoryDataSource>, feeding it the
 * CategoryRmDsImpl that rmDsProvider yields on each get() and returning the module's answer only
 * when it is non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoryModule_ProvideCatDsFactory implements Factory<ICategoryDataSource> {
    private final SelectCategoryModule module;

    private final Provider<CategoryRmDsImpl> rmDsProvider;

    public SelectCategoryModule_ProvideCatDsFactory(SelectCategoryModule module, Provider<CategoryRmDsImpl> rmDsProvider) {
        this.module = module;

        this.rmDsProvider = rmDsProvider;
    }

    @Override
    public ICategoryDataSource get() {
        // rmDsProvider.get() runs before the module method, so a failure there surfaces from this
        // call; a null module result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCatDs(rmDsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor for callers wiring factories together.
     */
    public static Factory<ICategoryDataSource> create(SelectCategoryModule module, Provider<CategoryRmDsImpl> rmDsProvider) {
        return new SelectCategoryModule_ProvideCatDsFactory(module, rmDsProvider);
    }
}
