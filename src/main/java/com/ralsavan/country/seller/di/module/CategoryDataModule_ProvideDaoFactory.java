/*
 * Supplies ICategoryDao to Dagger by taking a CategoryDao from daoProvider and passing it through
 * CategoryDataModule.provideDao, which returns it as the interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDataModule_ProvideDaoFactory implements Factory<ICategoryDao> {
  private final CategoryDataModule module;

  private final Provider<CategoryDao> daoProvider;

  public CategoryDataModule_ProvideDaoFactory(
      CategoryDataModule module, Provider<CategoryDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ICategoryDao get() {
    // The provider is asked on every get(), so DAO sharing follows its scope. A null from
    // provideDao throws NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideDao(daoProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs the module with the provider without resolving the DAO.
   */
  public static Factory<ICategoryDao> create(CategoryDataModule module, Provider<CategoryDao> daoProvider) {
    return new CategoryDataModule_ProvideDaoFactory(module, daoProvider);
  }
}
