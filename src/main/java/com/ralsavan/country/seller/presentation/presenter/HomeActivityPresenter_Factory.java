/*
 * Dagger factory for HomeActivityPresenter. Each get() builds a new presenter from the context and
 * home view providers and runs the members injector on it. That injector sets the view and the
 * shop repository, and the factory returns the injected instance. The static create method builds
 * the factory from the injector and the two providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.HomeConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  /**
   * Applies the field injection that follows construction, covering the view and eShopReposity.
   */
  private final MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<HomeConstract.View> viewProvider;

  public HomeActivityPresenter_Factory(
      MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeConstract.View> viewProvider) {
    this.homeActivityPresenterMembersInjector = homeActivityPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // Construction happens before members injection, so eShopReposity is still null inside the
    // HomeActivityPresenter constructor. It is set only once injectMembers has run.
    return MembersInjectors.injectMembers(
        homeActivityPresenterMembersInjector,
        new HomeActivityPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<HomeActivityPresenter> create(
      MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeConstract.View> viewProvider) {
    return new HomeActivityPresenter_Factory(
        homeActivityPresenterMembersInjector, contextProvider, viewProvider);
  }
}
