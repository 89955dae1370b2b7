/*
 * Dagger factory for PartnerGroupPresenter: it builds the presenter from a context and a view
 * taken from its providers, then runs the members injector on the new instance before returning
 * it.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PartnerGroupContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerGroupPresenter_Factory implements Factory<PartnerGroupPresenter> {
  /**
   * Runs after construction; it sets the view again through setView and fills in the data source
   * field.
   */
  private final MembersInjector<PartnerGroupPresenter> partnerGroupPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PartnerGroupContract.View> viewProvider;

  public PartnerGroupPresenter_Factory(
      MembersInjector<PartnerGroupPresenter> partnerGroupPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PartnerGroupContract.View> viewProvider) {
    this.partnerGroupPresenterMembersInjector = partnerGroupPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PartnerGroupPresenter get() {
    // Each get builds a new presenter with fresh values from both providers, and the same instance
    // is returned after injection.
    return MembersInjectors.injectMembers(
        partnerGroupPresenterMembersInjector,
        new PartnerGroupPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PartnerGroupPresenter> create(
      MembersInjector<PartnerGroupPresenter> partnerGroupPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PartnerGroupContract.View> viewProvider) {
    return new PartnerGroupPresenter_Factory(
        partnerGroupPresenterMembersInjector, contextProvider, viewProvider);
  }
}
