/*
 * Supplies ISearchReposity by handing the SearchRepImpl from repProvider to
 * SearchModule.provideCatRepo and returning its result after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideCatRepoFactory  implements Factory<ISearchReposity> {
    private final SearchModule module;

    private final Provider<SearchRepImpl> repProvider;

    public SearchModule_ProvideCatRepoFactory(SearchModule module, Provider<SearchRepImpl> repProvider) {
        this.module = module;

        this.repProvider = repProvider;
    }

    @Override
    public ISearchReposity get() {
        // Nothing is cached here: every get() asks repProvider anew, and a null module result
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideCatRepo(repProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISearchReposity> create(SearchModule module, Provider<SearchRepImpl> repProvider) {
        return new SearchModule_ProvideCatRepoFactory(module, repProvider);
    }
}
