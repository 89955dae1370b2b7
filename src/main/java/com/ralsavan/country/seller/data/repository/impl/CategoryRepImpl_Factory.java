/*
 * Creates CategoryRepImpl instances in two stages: get() first builds the repository with a data
 * source and dao taken from their providers, then runs the members injector to set the three
 * mapper fields. Each call to get() builds a new repository and asks both providers again.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryRepImpl_Factory implements Factory<CategoryRepImpl> {
  private final MembersInjector<CategoryRepImpl> categoryRepImplMembersInjector;

  private final Provider<ICategoryDataSource> categoryDataSourceProvider;

  private final Provider<ICategoryDao> categoryDaoProvider;

  public CategoryRepImpl_Factory(
      MembersInjector<CategoryRepImpl> categoryRepImplMembersInjector,
      Provider<ICategoryDataSource> categoryDataSourceProvider,
      Provider<ICategoryDao> categoryDaoProvider) {
    this.categoryRepImplMembersInjector = categoryRepImplMembersInjector;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryRepImpl get() {
    // Order matters: the constructor arguments come first, and the mappers are present only once
    // injectMembers has run, so the object must not be used before this call returns.
    return MembersInjectors.injectMembers(
        categoryRepImplMembersInjector,
        new CategoryRepImpl(
            categoryDataSourceProvider.get(),
            categoryDaoProvider.get()));
  }

  public static Factory<CategoryRepImpl> create(
      MembersInjector<CategoryRepImpl> categoryRepImplMembersInjector,
      Provider<ICategoryDataSource> categoryDataSourceProvider,
      Provider<ICategoryDao> categoryDaoProvider) {
    return new CategoryRepImpl_Factory(
        categoryRepImplMembersInjector, categoryDataSourceProvider, categoryDaoProvider);
  }
}
