/*
 * Fills the fragment order presenter's injected members after it is built. injectMembers sets the
 * view through setView and the repository field, each from its own provider. injectOrderReposity
 * sets only the repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectProductsFeaturedFragmentPresenter_MembersInjector
    implements MembersInjector<SelectProductsFeaturedFragmentPresenter> {
  private final Provider<SelectProductsFeaturedFragmentContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderReposityProvider;

  public SelectProductsFeaturedFragmentPresenter_MembersInjector(
      Provider<SelectProductsFeaturedFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderReposityProvider = orderReposityProvider;
  }

  public static MembersInjector<SelectProductsFeaturedFragmentPresenter> create(
      Provider<SelectProductsFeaturedFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    return new SelectProductsFeaturedFragmentPresenter_MembersInjector(
        viewProvider, orderReposityProvider);
  }

  @Override
  public void injectMembers(SelectProductsFeaturedFragmentPresenter instance) {
    // A null instance fails at once with this message instead of failing later at the first field
    // write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The view passed to the constructor is replaced here by whatever the view provider returns at
    // injection time.
    instance.setView(viewProvider.get());
    instance.orderReposity = orderReposityProvider.get();
  }

  /**
   * Sets only the repository and leaves the view as it is; it does no null check on the instance.
   */
  public static void injectOrderReposity(
      SelectProductsFeaturedFragmentPresenter instance,
      Provider<IOrderMGReposity> orderReposityProvider) {
    instance.orderReposity = orderReposityProvider.get();
  }
}
