/*
 * Dagger factory for ProductPublishInfoResultMapper. The members injector passed in is kept for
 * the factory's lifetime, and each get() builds a new mapper and applies that injector to it
 * before returning.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductPublishInfoResultMapper_Factory implements Factory<ProductPublishInfoResultMapper> {
  private final MembersInjector<ProductPublishInfoResultMapper>
      productPublishInfoResultMapperMembersInjector;

  public ProductPublishInfoResultMapper_Factory(
      MembersInjector<ProductPublishInfoResultMapper> productPublishInfoResultMapperMembersInjector) {
    this.productPublishInfoResultMapperMembersInjector =
        productPublishInfoResultMapperMembersInjector;
  }

  @Override
  public ProductPublishInfoResultMapper get() {
    // Each call yields its own mapper instance.
    return MembersInjectors.injectMembers(
        productPublishInfoResultMapperMembersInjector, new ProductPublishInfoResultMapper());
  }

  /**
   * Static creation path that wraps the injector, matching the constructor.
   */
  public static Factory<ProductPublishInfoResultMapper> create(
      MembersInjector<ProductPublishInfoResultMapper> productPublishInfoResultMapperMembersInjector) {
    return new ProductPublishInfoResultMapper_Factory(productPublishInfoResultMapperMembersInjector);
  }
}
