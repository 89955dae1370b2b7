/*
 * Fills the presenter's injected members after construction: the view through setView and the
 * repository field straight from their providers. The factory calls it for each new presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectIndustryFragmentPresenter_MembersInjector
    implements MembersInjector<SelectIndustryFragmentPresenter> {
  private final Provider<SelectIndustryFragmentContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderReposityProvider;

  public SelectIndustryFragmentPresenter_MembersInjector(
      Provider<SelectIndustryFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderReposityProvider = orderReposityProvider;
  }

  public static MembersInjector<SelectIndustryFragmentPresenter> create(
      Provider<SelectIndustryFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    return new SelectIndustryFragmentPresenter_MembersInjector(viewProvider, orderReposityProvider);
  }

  @Override
  public void injectMembers(SelectIndustryFragmentPresenter instance) {
    // A null instance fails at once with this message, before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // setView swaps in the provider's view, replacing the one passed to the constructor with the
    // provider's current instance.
    instance.setView(viewProvider.get());
    instance.orderReposity = orderReposityProvider.get();
  }

  /**
   * Sets only the repository field, for callers that need to inject just that member.
   */
  public static void injectOrderReposity(
      SelectIndustryFragmentPresenter instance,
      Provider<IOrderMGReposity> orderReposityProvider) {
    instance.orderReposity = orderReposityProvider.get();
  }
}
