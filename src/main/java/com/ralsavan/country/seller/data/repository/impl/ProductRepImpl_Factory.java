/*
 * Produces ProductRepImpl instances in two steps: it calls the no-argument constructor, then runs
 * the held members injector to fill the fields before returning the object.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductRepImpl_Factory implements Factory<ProductRepImpl> {
  private final MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  public ProductRepImpl_Factory(MembersInjector<ProductRepImpl> productRepImplMembersInjector) {
    this.productRepImplMembersInjector = productRepImplMembersInjector;
  }

  @Override
  public ProductRepImpl get() {
    // Injection has to follow construction because the constructor leaves every field null. The
    // instance returned here is the one that has just been injected.
    return MembersInjectors.injectMembers(
        productRepImplMembersInjector, new ProductRepImpl());
  }

  public static Factory<ProductRepImpl> create(
      MembersInjector<ProductRepImpl> productRepImplMembersInjector) {
    return new ProductRepImpl_Factory(productRepImplMembersInjector);
  }
}
