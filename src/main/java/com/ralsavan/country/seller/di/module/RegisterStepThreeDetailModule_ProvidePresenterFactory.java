/*
 * Supplies RegisterStepThreeDetailContract.Presenter. Each get() pulls a
 * RegisterStepThreeDetailPresenter from presenterProvider, passes it through providePresenter on
 * the stored RegisterStepThreeDetailModule, and returns the result after a non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepThreeDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepThreeDetailModule_ProvidePresenterFactory
    implements Factory<RegisterStepThreeDetailContract.Presenter> {
  private final RegisterStepThreeDetailModule module;

  private final Provider<RegisterStepThreeDetailPresenter> presenterProvider;

  public RegisterStepThreeDetailModule_ProvidePresenterFactory(
      RegisterStepThreeDetailModule module,
      Provider<RegisterStepThreeDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterStepThreeDetailContract.Presenter get() {
    // If providePresenter returns null, the check throws a NullPointerException with the message
    // below. The factory keeps no result, so every get() repeats both the provider call and the
    // module call.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterStepThreeDetailContract.Presenter> create(
      RegisterStepThreeDetailModule module,
      Provider<RegisterStepThreeDetailPresenter> presenterProvider) {
    return new RegisterStepThreeDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
