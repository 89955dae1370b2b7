/*
 * Supplies the TransactionRecordContract.View to the dependency graph. Each get() call asks the
 * held TransactionRecordModule for the view, and create() and the constructor only bind that
 * module instance.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.TransactionRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionRecordModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<TransactionRecordContract.View> {
  private final TransactionRecordModule module;

  public TransactionRecordModule_ProvideView$app_ralsavan_seller_proReleaseFactory(TransactionRecordModule module) {
    this.module = module;
  }

  @Override
  public TransactionRecordContract.View get() {
    // A null from the module fails here with a NullPointerException carrying the message below, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionRecordContract.View> create(TransactionRecordModule module) {
    return new TransactionRecordModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
