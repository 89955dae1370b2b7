/*
 * Builds GoodlistFromMyShopPresenter instances in two steps. get() constructs one from the context
 * and view Providers, then passes it to the MembersInjector, which sets the view again and fills
 * the warehouse data source.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodlistFromMyShopPresenter_Factory implements Factory<GoodlistFromMyShopPresenter> {
  private final MembersInjector<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GoodListFromMyShopContact.View> viewProvider;

  public GoodlistFromMyShopPresenter_Factory(MembersInjector<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterMembersInjector, Provider<Context> contextProvider, Provider<GoodListFromMyShopContact.View> viewProvider) {  
    this.goodlistFromMyShopPresenterMembersInjector = goodlistFromMyShopPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Creates a new presenter on each call. The order matters: the constructor runs first and
   * injection second, so the data source field is still null while the constructor runs.
   */
  @Override
  public GoodlistFromMyShopPresenter get() {  
    return MembersInjectors.injectMembers(goodlistFromMyShopPresenterMembersInjector, new GoodlistFromMyShopPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only stores its arguments; no Provider is queried until get().
   */
  public static Factory<GoodlistFromMyShopPresenter> create(MembersInjector<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterMembersInjector, Provider<Context> contextProvider, Provider<GoodListFromMyShopContact.View> viewProvider) {  
    return new GoodlistFromMyShopPresenter_Factory(goodlistFromMyShopPresenterMembersInjector, contextProvider, viewProvider);
  }
}
