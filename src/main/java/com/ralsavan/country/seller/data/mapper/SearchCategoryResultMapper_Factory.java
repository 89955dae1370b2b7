/*
 * Dagger factory that supplies SearchCategoryResultMapper. Each get() constructs a new mapper,
 * passes it through the stored MembersInjector, and returns that same instance, so nothing is
 * cached between calls.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchCategoryResultMapper_Factory implements Factory<SearchCategoryResultMapper> {
  private final MembersInjector<SearchCategoryResultMapper> searchCategoryResultMapperMembersInjector;

  public SearchCategoryResultMapper_Factory(
      MembersInjector<SearchCategoryResultMapper> searchCategoryResultMapperMembersInjector) {
    this.searchCategoryResultMapperMembersInjector = searchCategoryResultMapperMembersInjector;
  }

  @Override
  public SearchCategoryResultMapper get() {
    return MembersInjectors.injectMembers(
        searchCategoryResultMapperMembersInjector, new SearchCategoryResultMapper());
  }

  /**
   * Static shortcut for the constructor that takes the same injector.
   */
  public static Factory<SearchCategoryResultMapper> create(
      MembersInjector<SearchCategoryResultMapper> searchCategoryResultMapperMembersInjector) {
    return new SearchCategoryResultMapper_Factory(searchCategoryResultMapperMembersInjector);
  }
}
