/*
 * Supplies an IEShopReposity to Dagger. get() draws an EShopRepImpl from repProvider and routes it
 * through EShopDataModule.provideFuncRepo, which returns the same object. A null result fails with
 * a NullPointerException.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EShopDataModule_ProvideFuncRepoFactory implements Factory<IEShopReposity> {
  private final EShopDataModule module;
  private final Provider<EShopRepImpl> repProvider;

  public EShopDataModule_ProvideFuncRepoFactory(EShopDataModule module, Provider<EShopRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IEShopReposity get() {
    return Preconditions.checkNotNull(
        module.provideFuncRepo(repProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to the public constructor and creates a new factory on every call.
   */
  public static Factory<IEShopReposity> create(EShopDataModule module, Provider<EShopRepImpl> repProvider) {
    return new EShopDataModule_ProvideFuncRepoFactory(module, repProvider);
  }
}
