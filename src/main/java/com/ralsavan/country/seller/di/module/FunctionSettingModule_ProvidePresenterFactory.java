/*
 * Resolves FunctionListSettingContract.Presenter for the graph. get() takes a
 * FunctionSettingPresenter from the supplied provider, routes it through
 * FunctionSettingModule.providePresenter and rejects a null result. The module instance is held
 * only to call that method; create builds a factory from the same two arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.presentation.presenter.FunctionSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunctionSettingModule_ProvidePresenterFactory implements Factory<FunctionListSettingContract.Presenter> {
  private final FunctionSettingModule module;

  /**
   * Queried on every get(), so the presenter's lifetime is set by how this provider was bound, not
   * by this factory.
   */
  private final Provider<FunctionSettingPresenter> presenterProvider;

  public FunctionSettingModule_ProvidePresenterFactory(
      FunctionSettingModule module, Provider<FunctionSettingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FunctionListSettingContract.Presenter get() {
    // Throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FunctionListSettingContract.Presenter> create(
      FunctionSettingModule module, Provider<FunctionSettingPresenter> presenterProvider) {
    return new FunctionSettingModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
