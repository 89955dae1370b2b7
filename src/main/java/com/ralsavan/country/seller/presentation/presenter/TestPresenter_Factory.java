/*
 * Creates TestPresenter instances. get() builds one from a context provider and a
 * BaseTemplateContract view provider, then runs the members injector over it and returns the
 * result. create wraps the same three dependencies in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.base.BaseTemplateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final MembersInjector<TestPresenter> testPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BaseTemplateContract.View> viewProvider;

  public TestPresenter_Factory(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseTemplateContract.View> viewProvider) {
    this.testPresenterMembersInjector = testPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TestPresenter get() {
    // Construction comes first and injection second, so nothing the injector sets is present while
    // the TestPresenter constructor runs; both providers are asked again on every call.
    return MembersInjectors.injectMembers(
        testPresenterMembersInjector, new TestPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<TestPresenter> create(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseTemplateContract.View> viewProvider) {
    return new TestPresenter_Factory(testPresenterMembersInjector, contextProvider, viewProvider);
  }
}
