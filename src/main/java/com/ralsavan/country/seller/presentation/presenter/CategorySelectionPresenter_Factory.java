/*
 * Builds a CategorySelectionPresenter from a context provider and a view provider. It then passes
 * the new instance through the members injector, so the field-injected repository is set before
 * the presenter is returned. create is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CategorySelectionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategorySelectionPresenter_Factory
    implements Factory<CategorySelectionPresenter> {
  private final MembersInjector<CategorySelectionPresenter>
      categorySelectionPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CategorySelectionContract.View> viewProvider;

  public CategorySelectionPresenter_Factory(
      MembersInjector<CategorySelectionPresenter> categorySelectionPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CategorySelectionContract.View> viewProvider) {
    this.categorySelectionPresenterMembersInjector =
        categorySelectionPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call builds a new presenter and pulls a fresh value from both providers; nothing is
   * cached here. Construction must come before member injection because the injector writes into
   * an existing instance.
   */
  @Override
  public CategorySelectionPresenter get() {
    return MembersInjectors.injectMembers(
        categorySelectionPresenterMembersInjector,
        new CategorySelectionPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<CategorySelectionPresenter> create(
      MembersInjector<CategorySelectionPresenter>
          categorySelectionPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CategorySelectionContract.View> viewProvider) {
    return new CategorySelectionPresenter_Factory(
        categorySelectionPresenterMembersInjector, contextProvider, viewProvider);
  }
}
