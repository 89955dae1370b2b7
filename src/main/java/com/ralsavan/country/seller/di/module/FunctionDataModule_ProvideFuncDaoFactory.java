/*
 * Resolves IFunctionListDao for the graph. get() takes a FunctionListDao from the supplied
 * provider, passes it through FunctionDataModule.provideFuncDao and rejects a null result; create
 * is simply a static route to the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunctionDataModule_ProvideFuncDaoFactory implements Factory<IFunctionListDao> {
  private final FunctionDataModule module;

  /**
   * Queried on every get(); whether the same FunctionListDao comes back each time depends on how
   * this provider was bound, not on this class.
   */
  private final Provider<FunctionListDao> daoProvider;

  public FunctionDataModule_ProvideFuncDaoFactory(
      FunctionDataModule module, Provider<FunctionListDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IFunctionListDao get() {
    // Throws NullPointerException with this message if provideFuncDao returns null.
    return Preconditions.checkNotNull(
        module.provideFuncDao(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFunctionListDao> create(
      FunctionDataModule module, Provider<FunctionListDao> daoProvider) {
    return new FunctionDataModule_ProvideFuncDaoFactory(module, daoProvider);
  }
}
