/*
 * Turns OneLevelModule.providePresenter() into a provider of the Presenter interface, taking the
 * concrete presenter from a supplied provider.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneLevelModule_ProvidePresenterFactory
    implements Factory<OneLevelContract.Presenter> {
  private final OneLevelModule module;

  private final Provider<OneLevelPresenter> presenterProvider;

  public OneLevelModule_ProvidePresenterFactory(
      OneLevelModule module, Provider<OneLevelPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OneLevelContract.Presenter get() {
    // Each get() first asks presenterProvider and then lets the module return that presenter; in
    // DaggerOneLevelComponent that provider is wrapped in DoubleCheck, so repeated calls return
    // one instance. A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneLevelContract.Presenter> create(
      OneLevelModule module, Provider<OneLevelPresenter> presenterProvider) {
    return new OneLevelModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
