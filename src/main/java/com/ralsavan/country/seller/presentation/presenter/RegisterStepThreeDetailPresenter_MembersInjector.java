/*
 * Supplies an already-built RegisterStepThreeDetailPresenter with its view, through setView, and
 * its login/register repository, through a direct field write. Each value is taken from its
 * provider at injection time, not when the injector is built.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterStepThreeDetailPresenter_MembersInjector
    implements MembersInjector<RegisterStepThreeDetailPresenter> {
  private final Provider<RegisterStepThreeDetailContract.View> viewProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  public RegisterStepThreeDetailPresenter_MembersInjector(
      Provider<RegisterStepThreeDetailContract.View> viewProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    this.viewProvider = viewProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
  }

  public static MembersInjector<RegisterStepThreeDetailPresenter> create(
      Provider<RegisterStepThreeDetailContract.View> viewProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    return new RegisterStepThreeDetailPresenter_MembersInjector(
        viewProvider, loginRegisterReposityProvider);
  }

  @Override
  public void injectMembers(RegisterStepThreeDetailPresenter instance) {
    // A null instance throws a NullPointerException at once, before either provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }

  /**
   * Sets only the repository field and leaves the view alone. It does no null check on the
   * instance, so a null instance fails only when the field is written.
   */
  public static void injectLoginRegisterReposity(
      RegisterStepThreeDetailPresenter instance,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }
}
