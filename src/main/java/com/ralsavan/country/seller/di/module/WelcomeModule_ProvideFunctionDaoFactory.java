package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideFunctionDaoFactory implements Factory<IFunctionListDao> {
  private final WelcomeModule module;

  private final Provider<FunctionListDao> toDoDaoProvider;

  public WelcomeModule_ProvideFunctionDaoFactory(
      WelcomeModule module, Provider<FunctionListDao> toDoDaoProvider) {
    this.module = module;
    this.toDoDaoProvider = toDoDaoProvider;
  }

  @Override
  public IFunctionListDao get() {
    // The provider runs before the module method. A null from provideFunctionDao throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFunctionDao(toDoDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFunctionListDao> create(
      WelcomeModule module, Provider<FunctionListDao> toDoDaoProvider) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideFunctionDaoFactory(module, toDoDaoProvider);
  }
}
