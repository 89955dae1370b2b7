/*
 * Wraps SwitchAccountModule.providePresenter as a Factory. Each get() pulls a
 * SwitchAccountPresenter from the provider, passes it through the module and returns it as
 * SwitchAccountContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.presentation.presenter.SwitchAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchAccountModule_ProvidePresenterFactory implements Factory<SwitchAccountContract.Presenter> {
  private final SwitchAccountModule module;

  /**
   * Supplies the concrete presenter. Whether each call yields a new object depends on how this
   * provider was built, not on this class.
   */
  private final Provider<SwitchAccountPresenter> presenterProvider;

  public SwitchAccountModule_ProvidePresenterFactory(SwitchAccountModule module, Provider<SwitchAccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public SwitchAccountContract.Presenter get() {
    // Each call repeats the provider lookup and the module call. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.Presenter> create(SwitchAccountModule module, Provider<SwitchAccountPresenter> presenterProvider) {
    return new SwitchAccountModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
