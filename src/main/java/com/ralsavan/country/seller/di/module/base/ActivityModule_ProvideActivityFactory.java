/*
 * Dagger factory for ActivityModule.provideActivity(): every get() returns whatever the module
 * holds, after a null check.
 */
package com.ralsavan.country.seller.di.module.base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // A module built with a null activity throws NullPointerException here with the message shown.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    // Returns a new factory on each call.
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
