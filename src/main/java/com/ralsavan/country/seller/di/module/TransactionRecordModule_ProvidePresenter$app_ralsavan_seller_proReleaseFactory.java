/*
 * Resolves TransactionRecordContract.Presenter. It fetches a TransactionRecordPresenter from
 * presenterProvider, passes it to the module method
 * providePresenter$app_ralsavan_seller_proRelease and returns the result. The module and provider
 * are fixed at construction, and create() only wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.TransactionRecordContract;
import com.ralsavan.country.seller.presentation.presenter.TransactionRecordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionRecordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<TransactionRecordContract.Presenter> {
  private final TransactionRecordModule module;

  private final Provider<TransactionRecordPresenter> presenterProvider;

  public TransactionRecordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(TransactionRecordModule module, Provider<TransactionRecordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionRecordContract.Presenter get() {
    // Evaluated on each get() with no caching in this class. A null from the module method becomes
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionRecordContract.Presenter> create(TransactionRecordModule module, Provider<TransactionRecordPresenter> presenterProvider) {
    return new TransactionRecordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
