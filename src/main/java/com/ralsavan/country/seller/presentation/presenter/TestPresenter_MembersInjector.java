/*
 * Injects a TestPresenter by passing a view from its provider to setView, and throws
 * NullPointerException for a null instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPresenter_MembersInjector implements MembersInjector<TestPresenter> {
  private final Provider<BaseTemplateContract.View> viewProvider;

  public TestPresenter_MembersInjector(Provider<BaseTemplateContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TestPresenter> create(
      Provider<BaseTemplateContract.View> viewProvider) {
    return new TestPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(TestPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView receives a fresh provider value even though the constructor also took a view.
    instance.setView(viewProvider.get());
  }
}
