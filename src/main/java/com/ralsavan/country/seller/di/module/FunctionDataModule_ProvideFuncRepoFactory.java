/*
 * Resolves IFunctionsReposity for the graph. get() takes a FunctionRepImpl from the supplied
 * provider, passes it through FunctionDataModule.provideFuncRepo and rejects a null result; create
 * only wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunctionDataModule_ProvideFuncRepoFactory implements Factory<IFunctionsReposity> {
  private final FunctionDataModule module;

  /**
   * Queried on every get(); whether repeated calls share one FunctionRepImpl depends on how this
   * provider was bound.
   */
  private final Provider<FunctionRepImpl> repProvider;

  public FunctionDataModule_ProvideFuncRepoFactory(
      FunctionDataModule module, Provider<FunctionRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IFunctionsReposity get() {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(
        module.provideFuncRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFunctionsReposity> create(
      FunctionDataModule module, Provider<FunctionRepImpl> repProvider) {
    return new FunctionDataModule_ProvideFuncRepoFactory(module, repProvider);
  }
}
