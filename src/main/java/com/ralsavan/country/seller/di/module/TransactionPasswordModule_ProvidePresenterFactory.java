/*
 * Resolves TransactionPasswordContract.Presenter for injection. get() asks presenterProvider for a
 * TransactionPasswordPresenter, hands it to TransactionPasswordModule.providePresenter and returns
 * what comes back. The module and provider are bound once, through either the constructor or the
 * static create().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.presentation.presenter.TransactionPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionPasswordModule_ProvidePresenterFactory implements Factory<TransactionPasswordContract.Presenter> {
  private final TransactionPasswordModule module;

  private final Provider<TransactionPasswordPresenter> presenterProvider;

  public TransactionPasswordModule_ProvidePresenterFactory(TransactionPasswordModule module, Provider<TransactionPasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionPasswordContract.Presenter get() {
    // Runs on every call with no caching. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionPasswordContract.Presenter> create(TransactionPasswordModule module, Provider<TransactionPasswordPresenter> presenterProvider) {
    return new TransactionPasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
