/*
 * Fills a ProductManagementFragment's injected members for Dagger: first the application use case,
 * through the base fragment's injector, then a presenter taken from its provider and set through
 * setPresenter. The two providers are stored by the constructor or by the static create factory
 * and are read again on each injectMembers call.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductManagementFragment_MembersInjector implements MembersInjector<ProductManagementFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ProductManagementFragmentContract.Presenter> presenterProvider;

  public ProductManagementFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ProductManagementFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductManagementFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ProductManagementFragmentContract.Presenter> presenterProvider) {
    return new ProductManagementFragment_MembersInjector(
        applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductManagementFragment instance) {
    // A null fragment fails here with this message before any member is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // A presenter is obtained from the provider on every call.
    instance.setPresenter(presenterProvider.get());
  }
}
