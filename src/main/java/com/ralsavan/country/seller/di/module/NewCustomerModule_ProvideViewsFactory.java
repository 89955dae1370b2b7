/*
 * Supplies NewCustomerContract.View by returning the module's view field on each get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCustomerModule_ProvideViewsFactory implements Factory<NewCustomerContract.View> {
  private final NewCustomerModule module;

  public NewCustomerModule_ProvideViewsFactory(NewCustomerModule module) {
    this.module = module;
  }

  @Override
  public NewCustomerContract.View get() {
    // view is set only by the NewCustomerContract.View constructor; with the list-view constructor
    // it stays null and this throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCustomerContract.View> create(NewCustomerModule module) {
    return new NewCustomerModule_ProvideViewsFactory(module);
  }
}
