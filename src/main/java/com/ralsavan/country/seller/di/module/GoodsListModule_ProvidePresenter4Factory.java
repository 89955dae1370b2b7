/*
 * Resolves DeliveryNoticeListFromContact.Presenter for the graph. get() takes a
 * DeliveryNoticeListPresenter from the supplied provider, passes it through
 * GoodsListModule.providePresenter4 and rejects a null result. The module is held only to make
 * that call; create builds the factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticeListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvidePresenter4Factory
    implements Factory<DeliveryNoticeListFromContact.Presenter> {
  private final GoodsListModule module;

  /**
   * Queried on every get(), so whether repeated calls share one presenter depends on this
   * provider's binding.
   */
  private final Provider<DeliveryNoticeListPresenter> presenterProvider;

  public GoodsListModule_ProvidePresenter4Factory(
      GoodsListModule module, Provider<DeliveryNoticeListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryNoticeListFromContact.Presenter get() {
    // Throws NullPointerException with this message if providePresenter4 returns null.
    return Preconditions.checkNotNull(
        module.providePresenter4(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryNoticeListFromContact.Presenter> create(
      GoodsListModule module, Provider<DeliveryNoticeListPresenter> presenterProvider) {
    return new GoodsListModule_ProvidePresenter4Factory(module, presenterProvider);
  }
}
