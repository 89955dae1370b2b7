/*
 * Produces GoodlistFromOrderPresenter instances. get() builds a presenter from the context and
 * view Providers, then runs the MembersInjector on it to set the view again and fill both data
 * source fields.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.GoodListFromOrderContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodlistFromOrderPresenter_Factory implements Factory<GoodlistFromOrderPresenter> {
  private final MembersInjector<GoodlistFromOrderPresenter> goodlistFromOrderPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GoodListFromOrderContact.View> viewProvider;

  public GoodlistFromOrderPresenter_Factory(MembersInjector<GoodlistFromOrderPresenter> goodlistFromOrderPresenterMembersInjector, Provider<Context> contextProvider, Provider<GoodListFromOrderContact.View> viewProvider) {  
    this.goodlistFromOrderPresenterMembersInjector = goodlistFromOrderPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodlistFromOrderPresenter get() {  
    // A new presenter is created on every call. Its injected data sources stay null until
    // injectMembers returns, so the constructor cannot use them.
    return MembersInjectors.injectMembers(goodlistFromOrderPresenterMembersInjector, new GoodlistFromOrderPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Holds the injector and Providers without calling any of them; the work happens in get().
   */
  public static Factory<GoodlistFromOrderPresenter> create(MembersInjector<GoodlistFromOrderPresenter> goodlistFromOrderPresenterMembersInjector, Provider<Context> contextProvider, Provider<GoodListFromOrderContact.View> viewProvider) {  
    return new GoodlistFromOrderPresenter_Factory(goodlistFromOrderPresenterMembersInjector, contextProvider, viewProvider);
  }
}
