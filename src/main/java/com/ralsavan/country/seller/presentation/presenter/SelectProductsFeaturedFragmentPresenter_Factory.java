/*
 * Dagger factory for the fragment order presenter. Each get() call builds a new presenter from the
 * context and view providers, then runs the members injector on it, which sets the view and the
 * order repository. create is a static shortcut to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectProductsFeaturedFragmentPresenter_Factory
    implements Factory<SelectProductsFeaturedFragmentPresenter> {
  /**
   * Run after construction, so field injection happens only once the constructor has finished.
   */
  private final MembersInjector<SelectProductsFeaturedFragmentPresenter>
      selectProductsFeaturedFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SelectProductsFeaturedFragmentContract.View> viewProvider;

  public SelectProductsFeaturedFragmentPresenter_Factory(
      MembersInjector<SelectProductsFeaturedFragmentPresenter>
          selectProductsFeaturedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsFeaturedFragmentContract.View> viewProvider) {
    this.selectProductsFeaturedFragmentPresenterMembersInjector =
        selectProductsFeaturedFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectProductsFeaturedFragmentPresenter get() {
    // The constructor runs first, then injectMembers fills the injected fields and returns the
    // same instance.
    return MembersInjectors.injectMembers(
        selectProductsFeaturedFragmentPresenterMembersInjector,
        new SelectProductsFeaturedFragmentPresenter(
            contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectProductsFeaturedFragmentPresenter> create(
      MembersInjector<SelectProductsFeaturedFragmentPresenter>
          selectProductsFeaturedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsFeaturedFragmentContract.View> viewProvider) {
    return new SelectProductsFeaturedFragmentPresenter_Factory(
        selectProductsFeaturedFragmentPresenterMembersInjector,
        contextProvider,
        viewProvider);
  }
}
