/*
 * Supplies IFunctionsReposity by handing the FunctionRepImpl from repProvider to
 * WorkBenchModule.provideFuncRepo, which returns its argument unchanged. Each get() repeats the
 * provider call, so instance sharing depends on repProvider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideFuncRepoFactory implements Factory<IFunctionsReposity> {
  private final WorkBenchModule module;

  private final Provider<FunctionRepImpl> repProvider;

  public WorkBenchModule_ProvideFuncRepoFactory(
      WorkBenchModule module, Provider<FunctionRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IFunctionsReposity get() {
    // A null FunctionRepImpl from repProvider comes straight back from the module and throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideFuncRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<IFunctionsReposity> create(
      WorkBenchModule module, Provider<FunctionRepImpl> repProvider) {
    return new com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideFuncRepoFactory(module, repProvider);
  }
}
