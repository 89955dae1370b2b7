/*
 * An enum singleton factory: get builds a new RegisterFragmentAdapter on every call through its
 * no-argument constructor, and create returns INSTANCE.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import dagger.internal.Factory;

public enum RegisterFragmentAdapter_Factory implements Factory<RegisterFragmentAdapter> {
  INSTANCE;

  @Override
  public RegisterFragmentAdapter get() {
    return new RegisterFragmentAdapter();
  }

  public static Factory<RegisterFragmentAdapter> create() {
    return INSTANCE;
  }
}
