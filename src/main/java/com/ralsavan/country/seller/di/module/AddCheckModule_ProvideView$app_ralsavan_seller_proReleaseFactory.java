/*
 * Supplies AddCheckModule's view binding as a Factory, returning the module's view after a
 * non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AddCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCheckModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<AddCheckContract.View> {
  private final AddCheckModule module;

  public AddCheckModule_ProvideView$app_ralsavan_seller_proReleaseFactory(AddCheckModule module) {
    this.module = module;
  }

  @Override
  public AddCheckContract.View get() {
    // No dependencies are needed here: the module returns its stored view, and a null one raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCheckContract.View> create(AddCheckModule module) {
    return new AddCheckModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
