/*
 * Resolves GoodListFromOrderContact.Presenter for the graph. get() takes a
 * GoodlistFromOrderPresenter from the supplied provider, passes it through
 * GoodsListModule.providePresenter3 and rejects a null result. The module is held only for that
 * call; create builds the factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvidePresenter3Factory implements Factory<GoodListFromOrderContact.Presenter> {
  private final GoodsListModule module;

  /**
   * Queried on every get(), so whether one presenter is shared is decided by this provider's
   * binding, not here.
   */
  private final Provider<GoodlistFromOrderPresenter> presenterProvider;

  public GoodsListModule_ProvidePresenter3Factory(
      GoodsListModule module, Provider<GoodlistFromOrderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GoodListFromOrderContact.Presenter get() {
    // Throws NullPointerException with this message if providePresenter3 returns null.
    return Preconditions.checkNotNull(
        module.providePresenter3(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromOrderContact.Presenter> create(
      GoodsListModule module, Provider<GoodlistFromOrderPresenter> presenterProvider) {
    return new GoodsListModule_ProvidePresenter3Factory(module, presenterProvider);
  }
}
