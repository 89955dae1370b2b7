/*
 * Injects a WalletFragment by setting the shared application use case through the base-fragment
 * injector and then the presenter taken from its provider. A null instance throws before either
 * provider is used.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.WalletContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Asked again on each injection, so the binding decides whether the same presenter is reused.
   */
  private final Provider<WalletContract.Presenter> presenterProvider;

  public WalletFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WalletContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WalletContract.Presenter> presenterProvider) {
    return new WalletFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Guard runs before any provider is called, so a null target leaves both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    injectPresenter(instance);
  }

  private void injectPresenter(WalletFragment instance) {
    // Installed through setPresenter rather than by writing a field.
    instance.setPresenter(presenterProvider.get());
  }
}
