/*
 * Creates MyCategoryPresenter instances on demand. get reads the Context and view providers, calls
 * the constructor, then runs the members injector over the new object and returns it. Every get
 * call builds a new presenter, because the factory keeps no instance between calls.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MyCategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCategoryPresenter_Factory implements Factory<MyCategoryPresenter> {
  private final MembersInjector<MyCategoryPresenter> myCategoryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyCategoryContract.View> viewProvider;

  public MyCategoryPresenter_Factory(
      MembersInjector<MyCategoryPresenter> myCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyCategoryContract.View> viewProvider) {
    this.myCategoryPresenterMembersInjector = myCategoryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyCategoryPresenter get() {
    // Construction happens before member injection, so injected members land on a fully
    // constructed object, and that same object is returned.
    return MembersInjectors.injectMembers(
        myCategoryPresenterMembersInjector,
        new MyCategoryPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only stores its arguments in a new factory; no provider is read until get.
   */
  public static Factory<MyCategoryPresenter> create(
      MembersInjector<MyCategoryPresenter> myCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyCategoryContract.View> viewProvider) {
    return new MyCategoryPresenter_Factory(
        myCategoryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
