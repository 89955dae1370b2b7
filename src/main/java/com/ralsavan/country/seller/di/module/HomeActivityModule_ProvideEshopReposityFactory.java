/*
 * Factory for the IEShopReposity binding. On each get it pulls an EShopRepImpl from its provider
 * and returns it through HomeActivityModule.provideEshopReposity. It throws NullPointerException
 * with the fixed message when that comes back null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideEshopReposityFactory implements Factory<IEShopReposity> {
  private final HomeActivityModule module;
  /**
   * Consulted once per get call; the factory itself stores no instance.
   */
  private final Provider<EShopRepImpl> eShopRepProvider;

  public HomeActivityModule_ProvideEshopReposityFactory(
      HomeActivityModule module,
      Provider<EShopRepImpl> eShopRepProvider) {
    this.module = module;
    this.eShopRepProvider = eShopRepProvider;
  }

  @Override
  public IEShopReposity get() {
    return Preconditions.checkNotNull(
        module.provideEshopReposity(eShopRepProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static Factory<IEShopReposity> create(
      HomeActivityModule module,
      Provider<EShopRepImpl> eShopRepProvider) {
    return new HomeActivityModule_ProvideEshopReposityFactory(module, eShopRepProvider);
  }
}
