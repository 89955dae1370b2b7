/*
 * An enum singleton factory: get builds a new StockOccupiedMainAdapter on every call through its
 * no-argument constructor, and create returns INSTANCE.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import dagger.internal.Factory;

public enum StockOccupiedMainAdapter_Factory implements Factory<StockOccupiedMainAdapter> {
  INSTANCE;

  @Override
  public StockOccupiedMainAdapter get() {
    return new StockOccupiedMainAdapter();
  }

  public static Factory<StockOccupiedMainAdapter> create() {
    return INSTANCE;
  }
}
