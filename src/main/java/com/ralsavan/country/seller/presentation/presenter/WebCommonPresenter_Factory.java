/*
 * Supplies WebCommonPresenter objects. get() builds the presenter from a Context and a
 * WebCommonContract.View obtained from the providers, runs the members injector over it and
 * returns the injected instance. Each get() call creates a new presenter and reads both providers
 * again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WebCommonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebCommonPresenter_Factory implements Factory<WebCommonPresenter> {
  private final MembersInjector<WebCommonPresenter> webCommonPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WebCommonContract.View> viewProvider;

  public WebCommonPresenter_Factory(
      MembersInjector<WebCommonPresenter> webCommonPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WebCommonContract.View> viewProvider) {
    this.webCommonPresenterMembersInjector = webCommonPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebCommonPresenter get() {
    // The presenter is constructed before injection because the injector acts on an existing
    // object; injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        webCommonPresenterMembersInjector,
        new WebCommonPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static way to obtain this factory; it stores the arguments and does no work until get().
   */
  public static Factory<WebCommonPresenter> create(
      MembersInjector<WebCommonPresenter> webCommonPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WebCommonContract.View> viewProvider) {
    return new WebCommonPresenter_Factory(
        webCommonPresenterMembersInjector, contextProvider, viewProvider);
  }
}
