/*
 * Supplies the SettingContract Presenter by taking a SettingPresenter from presenterProvider and
 * passing it through SettingModule.providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.presentation.presenter.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvidePresenterFactory implements Factory<SettingContract.Presenter> {
  private final SettingModule module;

  private final Provider<SettingPresenter> presenterProvider;

  public SettingModule_ProvidePresenterFactory(SettingModule module, Provider<SettingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call asks presenterProvider again rather than reusing a stored presenter. A null from
   * providePresenter ends in NullPointerException with the message below.
   */
  @Override
  public SettingContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<SettingContract.Presenter> create(SettingModule module, Provider<SettingPresenter> presenterProvider) {
    return new SettingModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
