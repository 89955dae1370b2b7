/*
 * Produces NewPartnerPresenter instances. get() calls the two-argument constructor with the
 * current Context and view from the providers, then passes the new object to the members injector,
 * which completes it before it is returned. Each get() builds a fresh presenter; create() is a
 * static shortcut for the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.NewPartnerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPartnerPresenter_Factory implements Factory<NewPartnerPresenter> {
  private final MembersInjector<NewPartnerPresenter> newPartnerPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NewPartnerContract.View> viewProvider;

  public NewPartnerPresenter_Factory(
      MembersInjector<NewPartnerPresenter> newPartnerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewPartnerContract.View> viewProvider) {
    this.newPartnerPresenterMembersInjector = newPartnerPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Member injection runs only after the constructor, so fields it sets are not available during
   * construction.
   */
  @Override
  public NewPartnerPresenter get() {
    return MembersInjectors.injectMembers(
        newPartnerPresenterMembersInjector, new NewPartnerPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<NewPartnerPresenter> create(
      MembersInjector<NewPartnerPresenter> newPartnerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewPartnerContract.View> viewProvider) {
    return new NewPartnerPresenter_Factory(
        newPartnerPresenterMembersInjector, contextProvider, viewProvider);
  }
}
