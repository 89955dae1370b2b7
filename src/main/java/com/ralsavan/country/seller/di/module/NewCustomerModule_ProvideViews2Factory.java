/*
 * Supplies NewCustomerListContract.View by returning the module's view2 field on each get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewCustomerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCustomerModule_ProvideViews2Factory implements Factory<NewCustomerListContract.View> {
  private final NewCustomerModule module;

  public NewCustomerModule_ProvideViews2Factory(NewCustomerModule module) {
    this.module = module;
  }

  @Override
  public NewCustomerListContract.View get() {
    // view2 is set only by the NewCustomerListContract.View constructor; a module built with the
    // other constructor leaves it null, and this check throws.
    return Preconditions.checkNotNull(
        module.provideViews2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCustomerListContract.View> create(NewCustomerModule module) {
    return new NewCustomerModule_ProvideViews2Factory(module);
  }
}
