/*
 * Supplies SelectIndustryPresenter instances to Dagger. Each get() takes a Context and a view from
 * the providers, constructs a new presenter, then runs the members injector on it before returning
 * it. create is a static shortcut that builds this factory from the same three arguments.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectIndustryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectIndustryPresenter_Factory implements Factory<SelectIndustryPresenter> {
  /**
   * Applied after construction; it calls setView on the presenter with another value from its own
   * view provider.
   */
  private final MembersInjector<SelectIndustryPresenter> selectIndustryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectIndustryContract.View> viewProvider;

  public SelectIndustryPresenter_Factory(
      MembersInjector<SelectIndustryPresenter> selectIndustryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectIndustryContract.View> viewProvider) {
    this.selectIndustryPresenterMembersInjector = selectIndustryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call constructs a fresh presenter and asks both providers again.
   */
  @Override
  public SelectIndustryPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        selectIndustryPresenterMembersInjector,
        new SelectIndustryPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectIndustryPresenter> create(
      MembersInjector<SelectIndustryPresenter> selectIndustryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectIndustryContract.View> viewProvider) {
    return new SelectIndustryPresenter_Factory(
        selectIndustryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
