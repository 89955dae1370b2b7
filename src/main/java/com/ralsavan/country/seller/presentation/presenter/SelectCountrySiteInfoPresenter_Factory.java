/*
 * Builds SelectCountrySiteInfoPresenter instances for Dagger. get() calls the two-argument
 * constructor with a context and a view taken from their providers, then passes the new object
 * through the members injector, which fills the field-injected repository and sets the view again.
 * Every get() call creates a new presenter and asks each provider again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCountrySiteInfoPresenter_Factory
    implements Factory<SelectCountrySiteInfoPresenter> {
  private final MembersInjector<SelectCountrySiteInfoPresenter>
      selectCountrySiteInfoPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectCountrySiteInfoContract.View> viewProvider;

  public SelectCountrySiteInfoPresenter_Factory(
      MembersInjector<SelectCountrySiteInfoPresenter>
          selectCountrySiteInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountrySiteInfoContract.View> viewProvider) {
    this.selectCountrySiteInfoPresenterMembersInjector =
        selectCountrySiteInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCountrySiteInfoPresenter get() {
    return MembersInjectors.injectMembers(
        selectCountrySiteInfoPresenterMembersInjector,
        new SelectCountrySiteInfoPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * This static entry point only wraps the three providers and calls none of them, so nothing is
   * resolved until get() runs.
   */
  public static Factory<SelectCountrySiteInfoPresenter> create(
      MembersInjector<SelectCountrySiteInfoPresenter>
          selectCountrySiteInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountrySiteInfoContract.View> viewProvider) {
    return new SelectCountrySiteInfoPresenter_Factory(
        selectCountrySiteInfoPresenterMembersInjector, contextProvider, viewProvider);
  }
}
