/*
 * Supplies the EditDeliveryAddressContract.View held by an EditDeliveryAddressModule to the
 * dependency graph. Each get() call asks the module's provideViews method again and rejects a null
 * result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDeliveryAddressModule_ProvideViewsFactory implements Factory<EditDeliveryAddressContract.View> {
  private final EditDeliveryAddressModule module;

  public EditDeliveryAddressModule_ProvideViewsFactory(EditDeliveryAddressModule module) {
    this.module = module;
  }

  @Override
  public EditDeliveryAddressContract.View get() {
    // checkNotNull throws NullPointerException with this message if provideViews returns null, so
    // a missing view fails when it is first requested rather than later inside a consumer.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditDeliveryAddressContract.View> create(EditDeliveryAddressModule module) {
    return new EditDeliveryAddressModule_ProvideViewsFactory(module);
  }
}
