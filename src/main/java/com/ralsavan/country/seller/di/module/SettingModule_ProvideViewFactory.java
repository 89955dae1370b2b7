/*
 * Adapts SettingModule.provideView() to Dagger's Factory interface for SettingContract.View,
 * asking the module anew on every get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by SettingModule.
 */
public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call.
   */
  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }
}
