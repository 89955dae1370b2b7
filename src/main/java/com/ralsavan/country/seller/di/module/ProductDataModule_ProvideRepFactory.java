/*
 * Supplies IProductReposity by taking a ProductRepImpl from the injected provider and returning it
 * through the module's provideRep method. The constructor and create only store the module and
 * provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.impl.ProductRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDataModule_ProvideRepFactory implements Factory<IProductReposity> {
  private final ProductDataModule module;

  /**
   * Queried again on every get call, so repository sharing is decided by this provider.
   */
  private final Provider<ProductRepImpl> reposityProvider;

  public ProductDataModule_ProvideRepFactory(ProductDataModule module, Provider<ProductRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public IProductReposity get() {
    // Each call repeats the provider lookup; a null from provideRep throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideRep(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductReposity> create(ProductDataModule module, Provider<ProductRepImpl> reposityProvider) {
    return new ProductDataModule_ProvideRepFactory(module, reposityProvider);
  }
}
