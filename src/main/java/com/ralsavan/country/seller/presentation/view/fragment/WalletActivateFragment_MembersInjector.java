/*
 * Injects a WalletActivateFragment. The shared application use case is set first through the
 * base-fragment injector, then the presenter comes from its provider through setPresenter. create
 * is a static factory equivalent to the constructor, and each injection calls get on both
 * providers afresh.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.WalletActivateContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivateFragment_MembersInjector implements MembersInjector<WalletActivateFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<WalletActivateContract.Presenter> presenterProvider;

  public WalletActivateFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WalletActivateContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletActivateFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WalletActivateContract.Presenter> presenterProvider) {
    return new WalletActivateFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletActivateFragment instance) {
    // Null instances throw NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    injectPresenter(instance);
  }

  private void injectPresenter(WalletActivateFragment instance) {
    // The presenter arrives through the setter, so the fragment controls how it is stored.
    instance.setPresenter(presenterProvider.get());
  }
}
