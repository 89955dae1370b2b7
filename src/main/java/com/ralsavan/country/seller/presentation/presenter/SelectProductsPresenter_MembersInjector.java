/*
 * Injects members into the activity presenter after it is built; the only member it sets is the
 * view, through setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectProductsContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectProductsPresenter_MembersInjector implements MembersInjector<SelectProductsPresenter> {
  private final Provider<SelectProductsContract.View> viewProvider;

  public SelectProductsPresenter_MembersInjector(Provider<SelectProductsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SelectProductsPresenter> create(Provider<SelectProductsContract.View> viewProvider) {
    return new SelectProductsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SelectProductsPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Replaces the view given to the constructor with the one the provider returns at injection
    // time.
    instance.setView(viewProvider.get());
  }
}
