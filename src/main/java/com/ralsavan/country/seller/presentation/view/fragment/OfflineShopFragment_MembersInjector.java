/*
 * Fills the offline shop fragment's dependencies from two providers held since construction. The
 * fragment's base-class application use case is set through BaseFragment_MembersInjector, then the
 * presenter through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OfflineShopFragment_MembersInjector implements MembersInjector<OfflineShopFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Read once per injectMembers call; whether each get returns a new presenter depends on the
   * provider.
   */
  private final Provider<OfflineShopContract.Presenter> presenterProvider;

  public OfflineShopFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OfflineShopContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineShopFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OfflineShopContract.Presenter> presenterProvider) {
    return new OfflineShopFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OfflineShopFragment instance) {
    // A null fragment fails here with NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set before the presenter, so the presenter is the last member
    // assigned.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
