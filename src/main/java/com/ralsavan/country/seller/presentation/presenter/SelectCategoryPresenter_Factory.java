/*
 * Builds SelectCategoryPresenter objects for Dagger. get constructs one from an activity context
 * and a view taken from their providers. It then runs the members injector on it, which supplies
 * the category repository and the view through setView, and returns the filled instance. The
 * static create method wires the three providers into a factory, and each get call asks every
 * provider again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectCategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  private final MembersInjector<SelectCategoryPresenter> selectCategoryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectCategoryContract.View> viewProvider;

  public SelectCategoryPresenter_Factory(
      MembersInjector<SelectCategoryPresenter> selectCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCategoryContract.View> viewProvider) {
    this.selectCategoryPresenterMembersInjector = selectCategoryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCategoryPresenter get() {
    // The object is constructed before member injection, so categoryReposity is still null inside
    // the constructor and is set only afterwards.
    return MembersInjectors.injectMembers(
        selectCategoryPresenterMembersInjector,
        new SelectCategoryPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectCategoryPresenter> create(
      MembersInjector<SelectCategoryPresenter> selectCategoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCategoryContract.View> viewProvider) {
    return new SelectCategoryPresenter_Factory(
        selectCategoryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
