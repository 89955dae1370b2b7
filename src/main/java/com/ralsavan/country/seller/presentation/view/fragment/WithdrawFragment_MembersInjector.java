/*
 * Fills a WithdrawFragment's injected state from two providers that the injector keeps. Nothing is
 * resolved when the injector is built. Each injectMembers call checks for null, passes the
 * use-case provider to the base-class helper, then reads the presenter provider and hands the
 * result to the fragment's setter.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.WithdrawContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for WithdrawFragment. The base ApplicationUseCase is injected, then the presenter.
 */
public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<WithdrawContract.Presenter> presenterProvider;

  public WithdrawFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WithdrawContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<WithdrawFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WithdrawContract.Presenter> presenterProvider) {
    return new WithdrawFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    // A null fragment is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded as is. The base helper reads it.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // Runs after the base injection, so the base-class fields are already set when setPresenter is
    // called.
    injectPresenter(instance);
  }

  private void injectPresenter(WithdrawFragment instance) {
    // The presenter comes from presenterProvider.get() and is set through the fragment's setter.
    instance.setPresenter(presenterProvider.get());
  }
}
