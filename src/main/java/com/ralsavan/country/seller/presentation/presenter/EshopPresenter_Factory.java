/*
 * Dagger factory for EshopPresenter. Each get() builds a new presenter from the context and view
 * providers, then passes it through the members injector, which sets the view and the repository
 * fields. create() wraps the three providers in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.EShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EshopPresenter_Factory implements Factory<EshopPresenter> {
  private final MembersInjector<EshopPresenter> eshopPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EShopContract.View> viewProvider;

  public EshopPresenter_Factory(
      MembersInjector<EshopPresenter> eshopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EShopContract.View> viewProvider) {
    this.eshopPresenterMembersInjector = eshopPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Injection must follow construction because the repository fields are assigned on the already
   * built instance, and injectMembers returns that same instance.
   */
  @Override
  public EshopPresenter get() {
    return MembersInjectors.injectMembers(
        eshopPresenterMembersInjector,
        new EshopPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<EshopPresenter> create(
      MembersInjector<EshopPresenter> eshopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EShopContract.View> viewProvider) {
    return new EshopPresenter_Factory(
        eshopPresenterMembersInjector, contextProvider, viewProvider);
  }
}
