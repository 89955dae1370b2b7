/*
 * Fills only the two members that UserProfileInfoActivity gets from its base class, the
 * application use case and the network state receiver. Unlike the other activity injectors, it
 * sets no presenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileInfoActivity_MembersInjector implements MembersInjector<UserProfileInfoActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Keeps both providers; values are fetched only inside injectMembers.
   */
  public UserProfileInfoActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
  }

  public static MembersInjector<UserProfileInfoActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    // Static factory that does the same as the constructor.
    return new UserProfileInfoActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider);
  }

  @Override
  public void injectMembers(UserProfileInfoActivity instance) {
    // Null is rejected before any base-class setter runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both setters come from BaseActivity_MembersInjector; this activity adds no fields of its
    // own.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
  }
}
