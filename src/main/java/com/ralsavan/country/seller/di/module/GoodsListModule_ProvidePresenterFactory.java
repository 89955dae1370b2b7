/*
 * Resolves GoodListContact.Presenter for the graph. get() takes a GoodlistPresenter from the
 * supplied provider, passes it through GoodsListModule.providePresenter and rejects a null result;
 * create builds the factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.presentation.presenter.GoodlistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvidePresenterFactory implements Factory<GoodListContact.Presenter> {
  private final GoodsListModule module;

  /**
   * Queried on every get(), so the presenter's lifetime follows this provider's binding.
   */
  private final Provider<GoodlistPresenter> presenterProvider;

  public GoodsListModule_ProvidePresenterFactory(
      GoodsListModule module, Provider<GoodlistPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GoodListContact.Presenter get() {
    // Throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListContact.Presenter> create(
      GoodsListModule module, Provider<GoodlistPresenter> presenterProvider) {
    return new GoodsListModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
