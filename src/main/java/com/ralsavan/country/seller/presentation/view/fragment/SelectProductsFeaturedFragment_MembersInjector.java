/*
 * Injects a SelectProductsFeaturedFragment's dependencies from two providers. injectMembers first
 * fills the ApplicationUseCase through BaseFragment_MembersInjector, then hands the presenter from
 * its provider to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectProductsFeaturedFragment_MembersInjector implements MembersInjector<SelectProductsFeaturedFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SelectProductsFeaturedFragmentContract.Presenter> presenterProvider;

  public SelectProductsFeaturedFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectProductsFeaturedFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and takes the same two providers in the same
   * order.
   */
  public static MembersInjector<SelectProductsFeaturedFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectProductsFeaturedFragmentContract.Presenter> presenterProvider) {
    return new SelectProductsFeaturedFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectProductsFeaturedFragment instance) {
    // A null fragment fails fast with NullPointerException before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // get is called on every injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
