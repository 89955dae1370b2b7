/*
 * Completes an already constructed MainActivityPresenter by calling setView with a view from the
 * provider. The factory runs it right after the constructor, so the view is supplied twice, the
 * last time through setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.MainActivityConstract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<MainActivityConstract.View> viewProvider;

  public MainActivityPresenter_MembersInjector(Provider<MainActivityConstract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<MainActivityConstract.View> viewProvider) {
    return new MainActivityPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // A null instance is rejected with this message before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
  }
}
