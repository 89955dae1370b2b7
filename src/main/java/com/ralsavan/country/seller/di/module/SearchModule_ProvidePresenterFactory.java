/*
 * Builds the search screen's SearchCategoryContact.Presenter on demand: get() takes a
 * SearchCategoryPresenter from presenterProvider, lets SearchModule.providePresenter map it to the
 * contract type, and rejects null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory  implements Factory<SearchCategoryContact.Presenter> {
    private final SearchModule module;

    private final Provider<SearchCategoryPresenter> presenterProvider;

    public SearchModule_ProvidePresenterFactory(SearchModule module, Provider<SearchCategoryPresenter> presenterProvider) {
        this.module = module;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public SearchCategoryContact.Presenter get() {
        // The provider is queried on every call, so two get() calls share a presenter only if
        // presenterProvider returns the same one; null here throws NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; both arguments are stored without checks.
     */
    public static Factory<SearchCategoryContact.Presenter> create(SearchModule module, Provider<SearchCategoryPresenter> presenterProvider) {
        return new SearchModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
