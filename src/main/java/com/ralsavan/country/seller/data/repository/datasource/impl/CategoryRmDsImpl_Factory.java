/*
 * Supplies CategoryRmDsImpl objects for injection. get calls the no-argument constructor and then
 * runs the stored members injector, which hands the new object its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryRmDsImpl_Factory implements Factory<CategoryRmDsImpl> {
  private final MembersInjector<CategoryRmDsImpl> categoryRmDsImplMembersInjector;

  public CategoryRmDsImpl_Factory(
      MembersInjector<CategoryRmDsImpl> categoryRmDsImplMembersInjector) {
    this.categoryRmDsImplMembersInjector = categoryRmDsImplMembersInjector;
  }

  @Override
  public CategoryRmDsImpl get() {
    // A new CategoryRmDsImpl is built and injected on every get call.
    return MembersInjectors.injectMembers(
        categoryRmDsImplMembersInjector, new CategoryRmDsImpl());
  }

  public static Factory<CategoryRmDsImpl> create(
      MembersInjector<CategoryRmDsImpl> categoryRmDsImplMembersInjector) {
    return new CategoryRmDsImpl_Factory(categoryRmDsImplMembersInjector);
  }
}
