/*
 * Supplies OccupiedDetailContract.Presenter: each get draws an OccupiedDetailPresenter from its
 * provider, passes it to OccupiedDetailModule's providePresenter$app_ralsavan_seller_proRelease,
 * and returns that method's result typed as the contract interface. The static create method
 * builds the same factory as the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;
import com.ralsavan.country.seller.presentation.presenter.OccupiedDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccupiedDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<OccupiedDetailContract.Presenter> {
  private final OccupiedDetailModule module;

  /**
   * Requested on every get, so sharing of presenters depends on how OccupiedDetailPresenter is
   * scoped.
   */
  private final Provider<OccupiedDetailPresenter> presenterProvider;

  public OccupiedDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      OccupiedDetailModule module, Provider<OccupiedDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OccupiedDetailContract.Presenter get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OccupiedDetailContract.Presenter> create(
      OccupiedDetailModule module, Provider<OccupiedDetailPresenter> presenterProvider) {
    return new OccupiedDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
