/*
 * An enum singleton factory: get builds a new OrderMGAdapter on every call, and create returns the
 * one shared INSTANCE.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import dagger.internal.Factory;

public enum OrderMGAdapter_Factory implements Factory<OrderMGAdapter> {
  INSTANCE;

  @Override
  public OrderMGAdapter get() {
    return new OrderMGAdapter();
  }

  public static Factory<OrderMGAdapter> create() {
    return INSTANCE;
  }
}
