/*
 * Exposes AddBankCardModule's view binding as a Factory, returning the view the module holds once
 * it is confirmed non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<AddBankCardContract.View> {
  private final AddBankCardModule module;

  public AddBankCardModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      AddBankCardModule module) {
    this.module = module;
  }

  @Override
  public AddBankCardContract.View get() {
    // No Provider is consulted here, so every get() returns whatever reference the module was
    // built with. A null view fails at this check with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCardContract.View> create(AddBankCardModule module) {
    return new AddBankCardModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
