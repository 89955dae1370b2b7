/*
 * Supplies the search screen's ISearchInfoDataSource by asking rmDsProvider for a SearchRmDsImpl
 * and passing it through SearchModule.provideCatDs, which decides the returned instance.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideCatDsFactory  implements Factory<ISearchInfoDataSource> {
    private final SearchModule module;

    private final Provider<SearchRmDsImpl> rmDsProvider;

    public SearchModule_ProvideCatDsFactory(SearchModule module, Provider<SearchRmDsImpl> rmDsProvider) {
        this.module = module;

        this.rmDsProvider = rmDsProvider;
    }

    @Override
    public ISearchInfoDataSource get() {
        // Each call asks rmDsProvider again and keeps nothing, so any sharing depends on that
        // provider; a null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCatDs(rmDsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISearchInfoDataSource> create(SearchModule module, Provider<SearchRmDsImpl> rmDsProvider) {
        return new SearchModule_ProvideCatDsFactory(module, rmDsProvider);
    }
}
