/*
 * Supplies CategoryMapper to the injection graph; each get() creates a new mapper, applies the
 * stored members injector to it, and returns that same instance.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  /**
   * Reused across calls and set only through the constructor.
   */
  private final MembersInjector<CategoryMapper> categoryMapperMembersInjector;

  public CategoryMapper_Factory(MembersInjector<CategoryMapper> categoryMapperMembersInjector) {
    this.categoryMapperMembersInjector = categoryMapperMembersInjector;
  }

  @Override
  public CategoryMapper get() {
    return MembersInjectors.injectMembers(categoryMapperMembersInjector, new CategoryMapper());
  }

  public static Factory<CategoryMapper> create(
      MembersInjector<CategoryMapper> categoryMapperMembersInjector) {
    return new CategoryMapper_Factory(categoryMapperMembersInjector);
  }
}
