/*
 * Dagger factory for ProductMapper. It stores one members injector, and on every get() it
 * constructs a new ProductMapper, injects it and returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductMapper_Factory implements Factory<ProductMapper> {
  private final MembersInjector<ProductMapper> productMapperMembersInjector;

  public ProductMapper_Factory(MembersInjector<ProductMapper> productMapperMembersInjector) {
    this.productMapperMembersInjector = productMapperMembersInjector;
  }

  @Override
  public ProductMapper get() {
    return MembersInjectors.injectMembers(
        productMapperMembersInjector, new ProductMapper());
  }

  /**
   * Same result as invoking the constructor directly.
   */
  public static Factory<ProductMapper> create(
      MembersInjector<ProductMapper> productMapperMembersInjector) {
    return new ProductMapper_Factory(productMapperMembersInjector);
  }
}
