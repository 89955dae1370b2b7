/*
 * Supplies MyContactsContract.View by returning the view stored in MyContactsModule, so all get
 * calls return the object passed to that module's constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyContactsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyContactsModule_ProvideViewsFactory implements Factory<MyContactsContract.View> {
  private final MyContactsModule module;

  public MyContactsModule_ProvideViewsFactory(MyContactsModule module) {
    this.module = module;
  }

  @Override
  public MyContactsContract.View get() {
    // A null view passed to the module surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContactsContract.View> create(MyContactsModule module) {
    return new MyContactsModule_ProvideViewsFactory(module);
  }
}
