/*
 * Wraps SearchModule as a Factory of SearchCategoryContact.View, forwarding each get() to
 * provideView and throwing NullPointerException on null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SearchCategoryContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchCategoryContact.View from the module on each get().
 */
public final class SearchModule_ProvideViewFactory implements Factory<SearchCategoryContact.View> {
  /**
   * The only state, set once at construction.
   */
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchCategoryContact.View get() {
    // Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<SearchCategoryContact.View> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }
}
