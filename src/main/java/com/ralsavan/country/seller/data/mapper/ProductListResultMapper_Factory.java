/*
 * Dagger factory for ProductListResultMapper. It keeps the members injector supplied at
 * construction, and each get() creates a separate mapper, runs the injector on it and returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductListResultMapper_Factory implements Factory<ProductListResultMapper> {
  private final MembersInjector<ProductListResultMapper> productListResultMapperMembersInjector;

  public ProductListResultMapper_Factory(
      MembersInjector<ProductListResultMapper> productListResultMapperMembersInjector) {
    this.productListResultMapperMembersInjector = productListResultMapperMembersInjector;
  }

  @Override
  public ProductListResultMapper get() {
    // A new mapper is constructed per call; none is shared between calls.
    return MembersInjectors.injectMembers(
        productListResultMapperMembersInjector, new ProductListResultMapper());
  }

  /**
   * Static counterpart of the constructor, taking the same injector.
   */
  public static Factory<ProductListResultMapper> create(
      MembersInjector<ProductListResultMapper> productListResultMapperMembersInjector) {
    return new ProductListResultMapper_Factory(productListResultMapperMembersInjector);
  }
}
