/*
 * A Dagger factory that has a single enum instance; each get() builds a new HomeFragmentAdapter
 * through its no-argument constructor.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import dagger.internal.Factory;

public enum HomeFragmentAdapter_Factory implements Factory<HomeFragmentAdapter> {
  INSTANCE;

  @Override
  public HomeFragmentAdapter get() {
    return new HomeFragmentAdapter();
  }

  public static Factory<HomeFragmentAdapter> create() {
    return INSTANCE;
  }
}
