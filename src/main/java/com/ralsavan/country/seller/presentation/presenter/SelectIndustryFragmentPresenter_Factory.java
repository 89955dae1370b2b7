/*
 * Dagger factory for the presenter. get() builds a new presenter from the context and view
 * providers, then runs the members injector on it before returning it. Every presenter it hands
 * out therefore has its injected fields set. The providers are queried again on each call, so each
 * call builds a separate presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectIndustryFragmentPresenter_Factory implements Factory<SelectIndustryFragmentPresenter> {
  private final MembersInjector<SelectIndustryFragmentPresenter>
      selectIndustryFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectIndustryFragmentContract.View> viewProvider;

  public SelectIndustryFragmentPresenter_Factory(
      MembersInjector<SelectIndustryFragmentPresenter>
          selectIndustryFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectIndustryFragmentContract.View> viewProvider) {
    this.selectIndustryFragmentPresenterMembersInjector =
        selectIndustryFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectIndustryFragmentPresenter get() {
    // Construction comes first and member injection second; the instance returned is the one that
    // was injected.
    return MembersInjectors.injectMembers(
        selectIndustryFragmentPresenterMembersInjector,
        new SelectIndustryFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, for wiring the three providers.
   */
  public static Factory<SelectIndustryFragmentPresenter> create(
      MembersInjector<SelectIndustryFragmentPresenter>
          selectIndustryFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectIndustryFragmentContract.View> viewProvider) {
    return new SelectIndustryFragmentPresenter_Factory(
        selectIndustryFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
