/*
 * Sets the dependencies of a presenter that has already been constructed. The view goes through
 * setView, and the repository is written straight into the presenter's package-private field,
 * which works only because this class is in the same package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectedIndustryFragmentPresenter_MembersInjector implements MembersInjector<SelectedIndustryFragmentPresenter> {
  private final Provider<SelectedIndustryFragmentContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderReposityProvider;

  public SelectedIndustryFragmentPresenter_MembersInjector(
      Provider<SelectedIndustryFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderReposityProvider = orderReposityProvider;
  }

  public static MembersInjector<SelectedIndustryFragmentPresenter> create(
      Provider<SelectedIndustryFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    return new SelectedIndustryFragmentPresenter_MembersInjector(
        viewProvider, orderReposityProvider);
  }

  @Override
  public void injectMembers(SelectedIndustryFragmentPresenter instance) {
    // A null instance fails at once with a clear message instead of failing later at the field
    // write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The view is set through setView after the constructor has already received a view from its
    // own provider.
    instance.setView(viewProvider.get());
    instance.orderReposity = orderReposityProvider.get();
  }

  /**
   * Static helper that injects only the repository field, leaving the view untouched.
   */
  public static void injectOrderReposity(
      SelectedIndustryFragmentPresenter instance,
      Provider<IOrderMGReposity> orderReposityProvider) {
    instance.orderReposity = orderReposityProvider.get();
  }
}
