/*
 * Completes a StockOccupiedPresenter after construction. Unlike the other two injectors, it sets
 * only the view through setView and has no data-source field to fill.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.StockOccupiedContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockOccupiedPresenter_MembersInjector implements MembersInjector<StockOccupiedPresenter> {
  private final Provider<StockOccupiedContract.View> viewProvider;

  public StockOccupiedPresenter_MembersInjector(Provider<StockOccupiedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<StockOccupiedPresenter> create(
      Provider<StockOccupiedContract.View> viewProvider) {
    return new StockOccupiedPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(StockOccupiedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView runs after the constructor has already received a view, so the value it stores comes
    // from this provider call.
    instance.setView(viewProvider.get());
  }
}
