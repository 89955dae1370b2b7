/*
 * Supplies the ThirdPartyUserBindContract.View to the dependency graph. Each get() call asks the
 * held ThirdPartyUserBindModule for the view, and create() and the constructor only bind that
 * module instance.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyUserBindModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<ThirdPartyUserBindContract.View> {
  private final ThirdPartyUserBindModule module;

  public ThirdPartyUserBindModule_ProvideView$app_ralsavan_seller_proReleaseFactory(ThirdPartyUserBindModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyUserBindContract.View get() {
    // A null from the module fails here with a NullPointerException carrying the message below, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyUserBindContract.View> create(ThirdPartyUserBindModule module) {
    return new ThirdPartyUserBindModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
