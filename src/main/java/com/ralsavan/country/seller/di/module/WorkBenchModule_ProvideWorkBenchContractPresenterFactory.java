/*
 * Supplies WorkBenchContract.Presenter: get() takes a WorkBenchPresenter from presenterProvider,
 * and WorkBenchModule.provideWorkBenchContractPresenter hands it back unchanged as the interface.
 * Whether callers share one presenter therefore rests entirely on presenterProvider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.presentation.presenter.WorkBenchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideWorkBenchContractPresenterFactory
    implements Factory<WorkBenchContract.Presenter> {
  private final WorkBenchModule module;

  /**
   * Asked once per get(), and this class keeps no copy of the result.
   */
  private final Provider<WorkBenchPresenter> presenterProvider;

  public WorkBenchModule_ProvideWorkBenchContractPresenterFactory(
      WorkBenchModule module, Provider<WorkBenchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WorkBenchContract.Presenter get() {
    // A null presenter from the provider throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideWorkBenchContractPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkBenchContract.Presenter> create(
      WorkBenchModule module, Provider<WorkBenchPresenter> presenterProvider) {
    return new com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideWorkBenchContractPresenterFactory(module, presenterProvider);
  }
}
