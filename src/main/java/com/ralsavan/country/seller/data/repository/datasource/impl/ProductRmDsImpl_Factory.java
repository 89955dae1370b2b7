/*
 * Provides ProductRmDsImpl instances to Dagger. Each get call constructs a new object, then runs
 * the members injector on it so that its RetrofitCore is in place before any request method is
 * called.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRmDsImpl_Factory implements Factory<ProductRmDsImpl> {
  private final MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  public ProductRmDsImpl_Factory(MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector) {
    this.productRmDsImplMembersInjector = productRmDsImplMembersInjector;
  }

  @Override
  public ProductRmDsImpl get() {
    // Builds a new instance on every call, so no caching happens here.
    return MembersInjectors.injectMembers(productRmDsImplMembersInjector, new ProductRmDsImpl());
  }

  public static Factory<ProductRmDsImpl> create(
      MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector) {
    return new ProductRmDsImpl_Factory(productRmDsImplMembersInjector);
  }
}
