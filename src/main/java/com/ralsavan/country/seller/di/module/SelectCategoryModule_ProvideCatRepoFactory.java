/*
 * Wraps SelectCategoryModule.provideCatRepo as a Factory<ICategoryReposity>, taking a
 * CategoryRepImpl from repProvider whenever get() runs and returning the module's result after a
 * null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoryModule_ProvideCatRepoFactory implements Factory<ICategoryReposity> {
    private final SelectCategoryModule module;

    private final Provider<CategoryRepImpl> repProvider;

    public SelectCategoryModule_ProvideCatRepoFactory(SelectCategoryModule module, Provider<CategoryRepImpl> repProvider) {
        this.module = module;

        this.repProvider = repProvider;
    }

    @Override
    public ICategoryReposity get() {
        // No instance is held in this factory; every call goes back to repProvider, and null from
        // the module throws NullPointerException with this text.
        return Preconditions.checkNotNull(module.provideCatRepo(repProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICategoryReposity> create(SelectCategoryModule module, Provider<CategoryRepImpl> repProvider) {
        return new SelectCategoryModule_ProvideCatRepoFactory(module, repProvider);
    }
}
