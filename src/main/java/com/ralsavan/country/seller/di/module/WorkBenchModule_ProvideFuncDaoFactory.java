/*
 * Supplies IFunctionListDao by passing the FunctionListDao from daoProvider to
 * WorkBenchModule.provideFuncDao on every get(). That method returns it unchanged, so the result
 * is whatever the provider produced.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideFuncDaoFactory implements Factory<IFunctionListDao> {
  private final WorkBenchModule module;

  private final Provider<FunctionListDao> daoProvider;

  public WorkBenchModule_ProvideFuncDaoFactory(
      WorkBenchModule module, Provider<FunctionListDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IFunctionListDao get() {
    // A null from the provider therefore passes through and throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideFuncDao(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<IFunctionListDao> create(
      WorkBenchModule module, Provider<FunctionListDao> daoProvider) {
    return new com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideFuncDaoFactory(module, daoProvider);
  }
}
