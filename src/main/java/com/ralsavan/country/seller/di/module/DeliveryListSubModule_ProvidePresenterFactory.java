/*
 * Supplies the DeliveryListFragmentContract.Presenter to Dagger. get() obtains a
 * DeliveryListSubPresenter from presenterProvider and hands it to
 * DeliveryListSubModule.providePresenter, so the presenter's own dependencies are resolved before
 * the module sees it. A null return fails at once with a NullPointerException.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListSubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListSubModule_ProvidePresenterFactory implements Factory<DeliveryListFragmentContract.Presenter> {
  private final DeliveryListSubModule module;
  private final Provider<DeliveryListSubPresenter> presenterProvider;

  public DeliveryListSubModule_ProvidePresenterFactory(DeliveryListSubModule module, Provider<DeliveryListSubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryListFragmentContract.Presenter get() {
    // The fixed message names the failing case: the provides method is not marked nullable, so
    // null is never passed on to the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryListFragmentContract.Presenter> create(DeliveryListSubModule module, Provider<DeliveryListSubPresenter> presenterProvider) {
    return new DeliveryListSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
