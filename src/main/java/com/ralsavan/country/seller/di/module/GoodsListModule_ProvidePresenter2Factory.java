/*
 * Resolves GoodListFromMyShopContact.Presenter for the graph. get() takes a
 * GoodlistFromMyShopPresenter from the supplied provider, passes it through
 * GoodsListModule.providePresenter2 and rejects a null result. The module is held only for that
 * call; create builds the factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvidePresenter2Factory implements Factory<GoodListFromMyShopContact.Presenter> {
  private final GoodsListModule module;

  /**
   * Queried on every get(), so the presenter's lifetime is set by this provider's binding, not by
   * the factory.
   */
  private final Provider<GoodlistFromMyShopPresenter> presenterProvider;

  public GoodsListModule_ProvidePresenter2Factory(
      GoodsListModule module, Provider<GoodlistFromMyShopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GoodListFromMyShopContact.Presenter get() {
    // Throws NullPointerException with this message if providePresenter2 returns null.
    return Preconditions.checkNotNull(
        module.providePresenter2(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromMyShopContact.Presenter> create(
      GoodsListModule module, Provider<GoodlistFromMyShopPresenter> presenterProvider) {
    return new GoodsListModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
