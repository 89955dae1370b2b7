/*
 * Supplies the DeliveryNoticesFragmentContract.Presenter to Dagger. get() asks presenterProvider
 * for a DeliveryNoticesSubPresenter, whose dependencies, such as the view the module provides, are
 * resolved on the provider's side. It then passes the result through
 * DeliveryNoticesSubModule.providePresenter. That method returns its argument as is, so the
 * fragment gets that exact presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesSubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryNoticesSubModule_ProvidePresenterFactory implements Factory<DeliveryNoticesFragmentContract.Presenter> {
  private final DeliveryNoticesSubModule module;
  private final Provider<DeliveryNoticesSubPresenter> presenterProvider;

  public DeliveryNoticesSubModule_ProvidePresenterFactory(DeliveryNoticesSubModule module, Provider<DeliveryNoticesSubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryNoticesFragmentContract.Presenter get() {
    // The null check fires only if presenterProvider yields null, because providePresenter never
    // replaces its argument.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryNoticesFragmentContract.Presenter> create(DeliveryNoticesSubModule module, Provider<DeliveryNoticesSubPresenter> presenterProvider) {
    return new DeliveryNoticesSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
