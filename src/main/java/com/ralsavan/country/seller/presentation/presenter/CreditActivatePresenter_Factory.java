/*
 * Creates a CreditActivatePresenter on every get() by passing the provided context and view to its
 * constructor. It then hands the presenter to the members injector so the view and the three
 * repository fields are set before it is returned, and create wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CreditActivateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditActivatePresenter_Factory implements Factory<CreditActivatePresenter> {
  private final MembersInjector<CreditActivatePresenter> creditActivatePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CreditActivateContract.View> viewProvider;

  public CreditActivatePresenter_Factory(
      MembersInjector<CreditActivatePresenter> creditActivatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreditActivateContract.View> viewProvider) {
    this.creditActivatePresenterMembersInjector = creditActivatePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreditActivatePresenter get() {
    // The presenter's constructor only builds the empty parameter model, so submit must not run on
    // it until this injection step has filled the repositories it uses.
    return MembersInjectors.injectMembers(
        creditActivatePresenterMembersInjector,
        new CreditActivatePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<CreditActivatePresenter> create(
      MembersInjector<CreditActivatePresenter> creditActivatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreditActivateContract.View> viewProvider) {
    return new CreditActivatePresenter_Factory(
        creditActivatePresenterMembersInjector, contextProvider, viewProvider);
  }
}
