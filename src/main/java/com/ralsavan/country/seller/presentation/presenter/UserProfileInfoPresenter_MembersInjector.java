/*
 * Completes a UserProfileInfoPresenter by rejecting a null instance and then calling setView with
 * a view taken from the provider. This is the only member it sets, and create just wraps the
 * constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UserProfileInfoPresenter_MembersInjector
    implements MembersInjector<UserProfileInfoPresenter> {
  private final Provider<UserProfileInfoContract.View> viewProvider;

  public UserProfileInfoPresenter_MembersInjector(
      Provider<UserProfileInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<UserProfileInfoPresenter> create(
      Provider<UserProfileInfoContract.View> viewProvider) {
    return new UserProfileInfoPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(UserProfileInfoPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
  }
}
