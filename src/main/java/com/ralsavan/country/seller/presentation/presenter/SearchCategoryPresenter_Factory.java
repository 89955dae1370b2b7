/*
 * Builds SearchCategoryPresenter objects for Dagger. get first constructs one from a context and a
 * view taken from their providers. It then passes the new object to the members injector, so its
 * field and setter dependencies are filled before it is returned. The static create method wires
 * the three providers into a factory, and every get call asks each provider again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SearchCategoryContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCategoryPresenter_Factory implements Factory<SearchCategoryPresenter> {
  private final MembersInjector<SearchCategoryPresenter> searchCategoryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SearchCategoryContact.View> viewProvider;

  public SearchCategoryPresenter_Factory(
      MembersInjector<SearchCategoryPresenter> searchCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SearchCategoryContact.View> viewProvider) {
    this.searchCategoryPresenterMembersInjector = searchCategoryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchCategoryPresenter get() {
    // Construction happens before member injection, so the presenter's constructor cannot rely on
    // any injected field.
    return MembersInjectors.injectMembers(
        searchCategoryPresenterMembersInjector,
        new SearchCategoryPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SearchCategoryPresenter> create(
      MembersInjector<SearchCategoryPresenter> searchCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SearchCategoryContact.View> viewProvider) {
    return new SearchCategoryPresenter_Factory(
        searchCategoryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
