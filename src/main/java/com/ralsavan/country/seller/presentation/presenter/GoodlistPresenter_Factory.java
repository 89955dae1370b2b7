/*
 * Dagger factory for GoodlistPresenter. Each get() builds a new presenter from the context and
 * view providers, then passes it through the members injector, which sets the view and the data
 * source. It returns the same instance once injected. The static create method wraps the three
 * providers in a factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.GoodListContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodlistPresenter_Factory implements Factory<GoodlistPresenter> {
  /**
   * Runs after construction and fills the fields the constructor does not take, here the view and
   * the data source.
   */
  private final MembersInjector<GoodlistPresenter> goodlistPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GoodListContact.View> viewProvider;

  public GoodlistPresenter_Factory(
      MembersInjector<GoodlistPresenter> goodlistPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GoodListContact.View> viewProvider) {
    this.goodlistPresenterMembersInjector = goodlistPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodlistPresenter get() {
    // Construction comes first and member injection second, so dataSource is still null while the
    // GoodlistPresenter constructor runs. It is set only once injectMembers returns.
    return MembersInjectors.injectMembers(
        goodlistPresenterMembersInjector,
        new GoodlistPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodlistPresenter> create(
      MembersInjector<GoodlistPresenter> goodlistPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GoodListContact.View> viewProvider) {
    return new GoodlistPresenter_Factory(goodlistPresenterMembersInjector, contextProvider, viewProvider);
  }
}
