/*
 * Supplies the DeliveryNoticesContract.Presenter to Dagger. get() takes a DeliveryNoticesPresenter
 * from presenterProvider and passes it to DeliveryNoticesModule.providePresenter, which returns
 * its argument unchanged. The contract presenter is therefore the very object the provider built.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryNoticesModule_ProvidePresenterFactory implements Factory<DeliveryNoticesContract.Presenter> {
  private final DeliveryNoticesModule module;
  private final Provider<DeliveryNoticesPresenter> presenterProvider;

  public DeliveryNoticesModule_ProvidePresenterFactory(DeliveryNoticesModule module, Provider<DeliveryNoticesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryNoticesContract.Presenter get() {
    // Because providePresenter only returns what it is given, this check fails only when
    // presenterProvider itself yields null. In that case a NullPointerException with the message
    // below is thrown.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryNoticesContract.Presenter> create(DeliveryNoticesModule module, Provider<DeliveryNoticesPresenter> presenterProvider) {
    return new DeliveryNoticesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
