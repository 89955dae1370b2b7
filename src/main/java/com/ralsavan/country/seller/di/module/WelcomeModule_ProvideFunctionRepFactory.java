package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideFunctionRepFactory implements Factory<IFunctionsReposity> {
  private final WelcomeModule module;

  private final Provider<FunctionRepImpl> toDoRepProvider;

  public WelcomeModule_ProvideFunctionRepFactory(
      WelcomeModule module, Provider<FunctionRepImpl> toDoRepProvider) {
    this.module = module;
    this.toDoRepProvider = toDoRepProvider;
  }

  @Override
  public IFunctionsReposity get() {
    // If provideFunctionRep returns null, NullPointerException is thrown with this message, so a
    // null repository is not handed out.
    return Preconditions.checkNotNull(
        module.provideFunctionRep(toDoRepProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFunctionsReposity> create(
      WelcomeModule module, Provider<FunctionRepImpl> toDoRepProvider) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideFunctionRepFactory(module, toDoRepProvider);
  }
}
