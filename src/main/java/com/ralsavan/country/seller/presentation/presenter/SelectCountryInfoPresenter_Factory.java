/*
 * Builds SelectCountryInfoPresenter objects for Dagger. get constructs one from an activity
 * context and a view taken from their providers. It then runs the members injector on it, which
 * supplies the region repository and the view through setView, and returns the filled instance.
 * The static create method wires the three providers into a factory, and every get call asks each
 * provider again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCountryInfoPresenter_Factory implements Factory<SelectCountryInfoPresenter> {
  private final MembersInjector<SelectCountryInfoPresenter>
      selectCountryInfoPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectCountryInfoContract.View> viewProvider;

  public SelectCountryInfoPresenter_Factory(
      MembersInjector<SelectCountryInfoPresenter> selectCountryInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountryInfoContract.View> viewProvider) {
    this.selectCountryInfoPresenterMembersInjector = selectCountryInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCountryInfoPresenter get() {
    // Construction comes first, so regionListAllReposity is null inside the constructor and
    // becomes usable only after member injection.
    return MembersInjectors.injectMembers(
        selectCountryInfoPresenterMembersInjector,
        new SelectCountryInfoPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectCountryInfoPresenter> create(
      MembersInjector<SelectCountryInfoPresenter> selectCountryInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountryInfoContract.View> viewProvider) {
    return new SelectCountryInfoPresenter_Factory(
        selectCountryInfoPresenterMembersInjector, contextProvider, viewProvider);
  }
}
