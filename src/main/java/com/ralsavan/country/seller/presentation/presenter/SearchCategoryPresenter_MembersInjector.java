/*
 * Fills the injectable members of a SearchCategoryPresenter that already exists. injectMembers
 * hands the view to setView and writes the search repository straight into the presenter's
 * package-visible field, in that order. injectSearchReposity sets only the repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.data.repository.ISearchReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCategoryPresenter_MembersInjector
    implements MembersInjector<SearchCategoryPresenter> {
  private final Provider<SearchCategoryContact.View> viewProvider;

  private final Provider<ISearchReposity> searchReposityProvider;

  public SearchCategoryPresenter_MembersInjector(
      Provider<SearchCategoryContact.View> viewProvider,
      Provider<ISearchReposity> searchReposityProvider) {
    this.viewProvider = viewProvider;
    this.searchReposityProvider = searchReposityProvider;
  }

  public static MembersInjector<SearchCategoryPresenter> create(
      Provider<SearchCategoryContact.View> viewProvider,
      Provider<ISearchReposity> searchReposityProvider) {
    return new SearchCategoryPresenter_MembersInjector(viewProvider, searchReposityProvider);
  }

  @Override
  public void injectMembers(SearchCategoryPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView gets a view from this injector's own provider, after the factory has already given
    // the constructor a view from its provider.
    instance.setView(viewProvider.get());
    instance.searchReposity = searchReposityProvider.get();
  }

  public static void injectSearchReposity(
      SearchCategoryPresenter instance, Provider<ISearchReposity> searchReposityProvider) {
    instance.searchReposity = searchReposityProvider.get();
  }
}
