/*
 * Creates MePresenter instances for Dagger. get constructs one from a context and a view, then
 * runs the members injector, which sets the view again and fills the applicationUseCase field.
 * create only wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MeContract.View> viewProvider;

  public MePresenter_Factory(MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MeContract.View> viewProvider) {
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MePresenter get() {
    // The constructor runs first and injection runs second, so applicationUseCase is still null
    // while the constructor runs and can't be used there.
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector, new MePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MeContract.View> viewProvider) {
    return new MePresenter_Factory(mePresenterMembersInjector, contextProvider, viewProvider);
  }
}
