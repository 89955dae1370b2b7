/*
 * Holds three providers and, in injectMembers, fills a CategorySelectionActivity. The base-class
 * application use case and network receiver go through BaseActivity_MembersInjector's static
 * helpers, and then the presenter goes in through setPresenter. create() only wraps the
 * constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CategorySelectionActivity: the two BaseActivity fields first, then the presenter.
 */
public final class CategorySelectionActivity_MembersInjector implements MembersInjector<CategorySelectionActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<CategorySelectionContract.Presenter> presenterProvider;

  /**
   * The providers are only stored here; none of them is queried before injectMembers runs.
   */
  public CategorySelectionActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CategorySelectionContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategorySelectionActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CategorySelectionContract.Presenter> presenterProvider) {
    return new CategorySelectionActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategorySelectionActivity instance) {
    // A null instance is rejected before any provider is touched, so a failed call leaves no
    // half-done injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the providers themselves, not values, so pulling the value is left
    // to them; they always run before the presenter is set.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() is called anew on each injection, so whether two activities share a presenter depends
    // on how the provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
