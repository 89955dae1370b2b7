/*
 * Completes an AssetCenterPresenter after construction by passing the view from its provider to
 * setView. The view is the only member this injector sets.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.AssetCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCenterPresenter_MembersInjector
    implements MembersInjector<AssetCenterPresenter> {
  private final Provider<AssetCenterContract.View> viewProvider;

  public AssetCenterPresenter_MembersInjector(Provider<AssetCenterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AssetCenterPresenter> create(
      Provider<AssetCenterContract.View> viewProvider) {
    return new AssetCenterPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(AssetCenterPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
  }
}
