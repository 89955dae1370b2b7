/*
 * Resolves GoodsStockDetailContract.Presenter for the graph. get() takes a
 * GoodsStockDetailPresenter from the supplied provider, passes it through the module's
 * providePresenter$app_ralsavan_seller_proRelease method and rejects a null result. The module is
 * held only to make that call. create builds the factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;
import com.ralsavan.country.seller.presentation.presenter.GoodsStockDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsStockDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
    implements Factory<GoodsStockDetailContract.Presenter> {
  private final GoodsStockDetailModule module;

  /**
   * Queried on every get(); whether the same GoodsStockDetailPresenter comes back each time
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<GoodsStockDetailPresenter> presenterProvider;

  public GoodsStockDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      GoodsStockDetailModule module, Provider<GoodsStockDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GoodsStockDetailContract.Presenter get() {
    // Throws NullPointerException with this message if the module method returns null, so the
    // failure surfaces when the presenter is first requested.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsStockDetailContract.Presenter> create(
      GoodsStockDetailModule module, Provider<GoodsStockDetailPresenter> presenterProvider) {
    return new GoodsStockDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
        module, presenterProvider);
  }
}
