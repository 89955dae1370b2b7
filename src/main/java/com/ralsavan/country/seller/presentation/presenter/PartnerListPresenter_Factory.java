/*
 * Dagger factory for PartnerListPresenter: it builds the presenter from a context and a view taken
 * from its providers, then runs the members injector on the new instance before returning it.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PartnerListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerListPresenter_Factory implements Factory<PartnerListPresenter> {
  /**
   * Runs after construction; it sets the view again through setView and fills in the partner data
   * source field.
   */
  private final MembersInjector<PartnerListPresenter> partnerListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PartnerListContract.View> viewProvider;

  public PartnerListPresenter_Factory(
      MembersInjector<PartnerListPresenter> partnerListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PartnerListContract.View> viewProvider) {
    this.partnerListPresenterMembersInjector = partnerListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PartnerListPresenter get() {
    // Each get builds a new presenter with fresh values from both providers, and the same instance
    // is returned after injection.
    return MembersInjectors.injectMembers(
        partnerListPresenterMembersInjector,
        new PartnerListPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PartnerListPresenter> create(
      MembersInjector<PartnerListPresenter> partnerListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PartnerListContract.View> viewProvider) {
    return new PartnerListPresenter_Factory(
        partnerListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
