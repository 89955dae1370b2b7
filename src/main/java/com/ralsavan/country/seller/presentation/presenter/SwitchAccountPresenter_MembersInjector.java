/*
 * Completes a constructed SwitchAccountPresenter by calling setView and assigning its
 * loginRegisterReposity field, each value taken from its own provider. injectMembers throws
 * NullPointerException for a null instance before asking any provider, while
 * injectLoginRegisterReposity sets only the repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountPresenter_MembersInjector
    implements MembersInjector<SwitchAccountPresenter> {
  private final Provider<SwitchAccountContract.View> viewProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  public SwitchAccountPresenter_MembersInjector(
      Provider<SwitchAccountContract.View> viewProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    this.viewProvider = viewProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
  }

  public static MembersInjector<SwitchAccountPresenter> create(
      Provider<SwitchAccountContract.View> viewProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    return new SwitchAccountPresenter_MembersInjector(viewProvider, loginRegisterReposityProvider);
  }

  @Override
  public void injectMembers(SwitchAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView is called here with the provider's view even though the constructor already took
    // one. The repository must be set before loadDataList or login, because both dereference it.
    instance.setView(viewProvider.get());
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }

  /**
   * Sets only the repository field and leaves the view unchanged; the provider is asked once per
   * call.
   */
  public static void injectLoginRegisterReposity(
      SwitchAccountPresenter instance,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }
}
