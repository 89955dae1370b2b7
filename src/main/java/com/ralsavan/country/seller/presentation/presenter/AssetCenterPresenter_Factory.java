/*
 * Supplies AssetCenterPresenter objects to Dagger. It calls the constructor with a context and a
 * view from their providers, then hands the new object to the members injector so its injected
 * members are set before it is returned.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.AssetCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssetCenterPresenter_Factory implements Factory<AssetCenterPresenter> {
  private final MembersInjector<AssetCenterPresenter> assetCenterPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AssetCenterContract.View> viewProvider;

  public AssetCenterPresenter_Factory(
      MembersInjector<AssetCenterPresenter> assetCenterPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AssetCenterContract.View> viewProvider) {
    this.assetCenterPresenterMembersInjector = assetCenterPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AssetCenterPresenter get() {
    // Each call asks both providers again and returns a newly built, injected presenter.
    return MembersInjectors.injectMembers(
        assetCenterPresenterMembersInjector,
        new AssetCenterPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<AssetCenterPresenter> create(
      MembersInjector<AssetCenterPresenter> assetCenterPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AssetCenterContract.View> viewProvider) {
    return new AssetCenterPresenter_Factory(
        assetCenterPresenterMembersInjector, contextProvider, viewProvider);
  }
}
