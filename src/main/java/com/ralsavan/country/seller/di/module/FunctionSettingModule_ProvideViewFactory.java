/*
 * Binds one FunctionSettingModule at construction so the FunctionListSettingContract view can be
 * requested through Factory. On each get() it returns the provideView result after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by FunctionSettingModule.
 */
public final class FunctionSettingModule_ProvideViewFactory implements Factory<FunctionListSettingContract.View> {
  private final FunctionSettingModule module;

  public FunctionSettingModule_ProvideViewFactory(FunctionSettingModule module) {
    this.module = module;
  }

  @Override
  public FunctionListSettingContract.View get() {
    // A null from provideView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FunctionListSettingContract.View> create(FunctionSettingModule module) {
    return new FunctionSettingModule_ProvideViewFactory(module);
  }
}
