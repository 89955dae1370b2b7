/*
 * Fills a BuyDemandListFragment's dependencies from two providers. injectMembers rejects null,
 * hands the application use case provider to the base fragment's injector, then sets the presenter
 * from presenterProvider. create is a static shortcut for the constructor. The providers are fixed
 * per injector, and get() is called on each injection.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDemandListFragment_MembersInjector implements MembersInjector<BuyDemandListFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<BuyDemandFragmentContract.Presenter> presenterProvider;

  public BuyDemandListFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<BuyDemandFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyDemandListFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<BuyDemandFragmentContract.Presenter> presenterProvider) {
    return new BuyDemandListFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BuyDemandListFragment instance) {
    // A null instance fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the presenter, so setPresenter runs on a fragment that
    // already holds its use case.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
