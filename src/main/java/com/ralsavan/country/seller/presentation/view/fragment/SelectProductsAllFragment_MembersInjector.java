/*
 * Supplies a SelectProductsAllFragment with its dependencies: create stores the two providers, and
 * injectMembers sets the base fragment's application use case and then the presenter. A null
 * fragment is rejected before any field is set.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectProductsAllFragment_MembersInjector implements MembersInjector<SelectProductsAllFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SelectProductsAllFragmentContract.Presenter> presenterProvider;

  public SelectProductsAllFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectProductsAllFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectProductsAllFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectProductsAllFragmentContract.Presenter> presenterProvider) {
    return new SelectProductsAllFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectProductsAllFragment instance) {
    // Throws a NullPointerException with this message when instance is null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // presenterProvider.get() is called on every injection, so the provider's scope decides
    // whether fragments share one presenter.
    instance.setPresenter(presenterProvider.get());
  }
}
