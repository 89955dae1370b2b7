/*
 * Provides CategoryListResultMapper instances to the injection graph, building a new mapper on
 * every get() and running the held members injector over it before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryListResultMapper_Factory
    implements Factory<CategoryListResultMapper> {
  private final MembersInjector<CategoryListResultMapper>
      categoryListResultMapperMembersInjector;

  public CategoryListResultMapper_Factory(
      MembersInjector<CategoryListResultMapper> categoryListResultMapperMembersInjector) {
    this.categoryListResultMapperMembersInjector =
        categoryListResultMapperMembersInjector;
  }

  @Override
  public CategoryListResultMapper get() {
    return MembersInjectors.injectMembers(
        categoryListResultMapperMembersInjector, new CategoryListResultMapper());
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as the Factory interface, so
   * callers depend only on get().
   */
  public static Factory<CategoryListResultMapper> create(
      MembersInjector<CategoryListResultMapper> categoryListResultMapperMembersInjector) {
    return new CategoryListResultMapper_Factory(categoryListResultMapperMembersInjector);
  }
}
