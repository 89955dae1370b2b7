/*
 * A Dagger factory with one enum instance; every get() returns a new LoginFragmentAdapter.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import dagger.internal.Factory;

public enum LoginFragmentAdapter_Factory implements Factory<LoginFragmentAdapter> {
  INSTANCE;

  @Override
  public LoginFragmentAdapter get() {
    return new LoginFragmentAdapter();
  }

  public static Factory<LoginFragmentAdapter> create() {
    return INSTANCE;
  }
}
