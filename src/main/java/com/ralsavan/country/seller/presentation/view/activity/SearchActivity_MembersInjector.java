/*
 * Fills the dependencies of an already created SearchActivity from three providers that are fixed
 * when the injector is built. Two of them go to BaseActivity_MembersInjector, which writes fields
 * declared by BaseActivity. The third supplies the presenter, which is set through setPresenter.
 * The injector keeps no other state, so one instance can inject any number of activities.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchActivity: the two BaseActivity fields first, then the presenter.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Handed on as a provider, not as a value, so BaseActivity_MembersInjector decides when and how
   * it is resolved.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SearchCategoryContact.Presenter> presenterProvider;

  public SearchActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SearchCategoryContact.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SearchCategoryContact.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails here with a message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first, so they are already filled when setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
