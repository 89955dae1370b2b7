/*
 * Builds a SelectedIndustryFragmentPresenter. get() creates a new presenter from the context and
 * view providers, then runs the members injector on it so the view and the repository are set
 * before the presenter is returned. Each call to get() yields a fresh instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectedIndustryFragmentPresenter_Factory implements Factory<SelectedIndustryFragmentPresenter> {
  private final MembersInjector<SelectedIndustryFragmentPresenter>
      selectedIndustryFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectedIndustryFragmentContract.View> viewProvider;

  public SelectedIndustryFragmentPresenter_Factory(
      MembersInjector<SelectedIndustryFragmentPresenter>
          selectedIndustryFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectedIndustryFragmentContract.View> viewProvider) {
    this.selectedIndustryFragmentPresenterMembersInjector =
        selectedIndustryFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedIndustryFragmentPresenter get() {
    // injectMembers injects the fields and returns the same instance, so the caller receives a
    // fully injected presenter.
    return MembersInjectors.injectMembers(
        selectedIndustryFragmentPresenterMembersInjector,
        new SelectedIndustryFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<SelectedIndustryFragmentPresenter> create(
      MembersInjector<SelectedIndustryFragmentPresenter>
          selectedIndustryFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectedIndustryFragmentContract.View> viewProvider) {
    return new SelectedIndustryFragmentPresenter_Factory(
        selectedIndustryFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
