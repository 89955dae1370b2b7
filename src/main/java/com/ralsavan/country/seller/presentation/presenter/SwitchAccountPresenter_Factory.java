/*
 * Builds SwitchAccountPresenter instances for Dagger. get() constructs one with a context and a
 * view taken from their providers, then passes it through the members injector, which sets the
 * view and the repository before the presenter is returned. The static create method builds a
 * factory from the same three arguments as the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SwitchAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SwitchAccountPresenter_Factory implements Factory<SwitchAccountPresenter> {
  private final MembersInjector<SwitchAccountPresenter> switchAccountPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SwitchAccountContract.View> viewProvider;

  public SwitchAccountPresenter_Factory(
      MembersInjector<SwitchAccountPresenter> switchAccountPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SwitchAccountContract.View> viewProvider) {
    this.switchAccountPresenterMembersInjector = switchAccountPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SwitchAccountPresenter get() {
    // Each call builds a new presenter, and injection happens only after construction, so the
    // constructor cannot use the repository field.
    return MembersInjectors.injectMembers(
        switchAccountPresenterMembersInjector,
        new SwitchAccountPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SwitchAccountPresenter> create(
      MembersInjector<SwitchAccountPresenter> switchAccountPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SwitchAccountContract.View> viewProvider) {
    return new SwitchAccountPresenter_Factory(
        switchAccountPresenterMembersInjector, contextProvider, viewProvider);
  }
}
