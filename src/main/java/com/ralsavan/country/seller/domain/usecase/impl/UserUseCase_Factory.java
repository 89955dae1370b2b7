/*
 * Single-constant enum factory: create always returns INSTANCE, and each get() builds a new
 * UserUseCase.
 */
package com.ralsavan.country.seller.domain.usecase.impl;

import dagger.internal.Factory;

public enum UserUseCase_Factory implements Factory<UserUseCase> {
  INSTANCE;

  @Override
  public UserUseCase get() {
    return new UserUseCase();
  }

  public static Factory<UserUseCase> create() {
    return INSTANCE;
  }
}
