/*
 * Dagger factory for CategoryDao. Each get() takes a manager from the provider, passes it to the
 * constructor, then runs the members injector on the new object and returns it. A new instance is
 * made on every call, because nothing here caches it.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryDao_Factory implements Factory<CategoryDao> {
  private final MembersInjector<CategoryDao> categoryDaoMembersInjector;

  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public CategoryDao_Factory(
      MembersInjector<CategoryDao> categoryDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.categoryDaoMembersInjector = categoryDaoMembersInjector;
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public CategoryDao get() {
    // Constructor injection happens first, so member injection sees an object whose entity DAO is
    // already set.
    return MembersInjectors.injectMembers(
        categoryDaoMembersInjector, new CategoryDao(greenDaoDBManagerProvider.get()));
  }

  public static Factory<CategoryDao> create(
      MembersInjector<CategoryDao> categoryDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new CategoryDao_Factory(categoryDaoMembersInjector, greenDaoDBManagerProvider);
  }
}
