/*
 * Supplies AssetCenterContract.Presenter to Dagger. get() draws an AssetCenterPresenter from its
 * provider, passes it to AssetCenterModule's suffixed providePresenter method, and returns that
 * method's result after rejecting null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AssetCenterContract;
import com.ralsavan.country.seller.presentation.presenter.AssetCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The $app_ralsavan_seller_proRelease suffix matches the module method name exactly, so the name
 * must stay in step with that method.
 */
public final class AssetCenterModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<AssetCenterContract.Presenter> {
  /**
   * Module instance whose provide method is invoked on each get(). Any state that method reads
   * lives in this object.
   */
  private final AssetCenterModule module;

  private final Provider<AssetCenterPresenter> presenterProvider;

  public AssetCenterModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      AssetCenterModule module, Provider<AssetCenterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetCenterContract.Presenter get() {
    // The provider is asked anew per call, so instance reuse depends on its scope. A null from the
    // module method raises NullPointerException with the message below rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
      module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory without touching the provider. Resolution waits for get().
   */
  public static Factory<AssetCenterContract.Presenter> create(
      AssetCenterModule module, Provider<AssetCenterPresenter> presenterProvider) {
    return new AssetCenterModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
