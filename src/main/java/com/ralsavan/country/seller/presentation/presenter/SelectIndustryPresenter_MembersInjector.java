/*
 * Performs Dagger member injection for SelectIndustryPresenter by setting its view from a
 * provider; create simply wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectIndustryContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectIndustryPresenter_MembersInjector
    implements MembersInjector<SelectIndustryPresenter> {
  private final Provider<SelectIndustryContract.View> viewProvider;

  public SelectIndustryPresenter_MembersInjector(Provider<SelectIndustryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SelectIndustryPresenter> create(
      Provider<SelectIndustryContract.View> viewProvider) {
    return new SelectIndustryPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SelectIndustryPresenter instance) {
    // A null instance fails at once with a NullPointerException carrying this message, before the
    // provider is asked for a view.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked anew on each injection, so the view set is whatever it returns at that
    // moment.
    instance.setView(viewProvider.get());
  }
}
