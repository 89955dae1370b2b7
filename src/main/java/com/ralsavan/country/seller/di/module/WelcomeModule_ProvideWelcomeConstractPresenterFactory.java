/*
 * Supplies WelcomeContract.Presenter: get() obtains a WelcomePresenter from presenterProvider and
 * returns what WelcomeModule.provideWelcomeConstractPresenter makes of it. The provider is asked
 * on every call, so whether callers share one presenter is decided by that provider, not by this
 * class.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideWelcomeConstractPresenterFactory
    implements Factory<WelcomeContract.Presenter> {
  private final WelcomeModule module;

  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeModule_ProvideWelcomeConstractPresenterFactory(
      WelcomeModule module, Provider<WelcomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message, so no null
    // presenter is injected.
    return Preconditions.checkNotNull(
        module.provideWelcomeConstractPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeContract.Presenter> create(
      WelcomeModule module, Provider<WelcomePresenter> presenterProvider) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideWelcomeConstractPresenterFactory(module, presenterProvider);
  }
}
