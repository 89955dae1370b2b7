/*
 * Builds CategorySelectionForProductPublishPresenter objects for Dagger. Each get call draws a
 * context and view from providers, runs the constructor, then passes the object through the
 * members injector, which sets the view and the category repository. Only after both steps is the
 * presenter returned, so a caller of get receives it with its repository assigned.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategorySelectionForProductPublishPresenter_Factory
    implements Factory<CategorySelectionForProductPublishPresenter> {
  /**
   * Supplies the post-construction step; without it the presenter's categoryReposity field would
   * stay null.
   */
  private final MembersInjector<CategorySelectionForProductPublishPresenter>
      categorySelectionForProductPublishPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CategorySelectionForProductPublishContract.View> viewProvider;

  public CategorySelectionForProductPublishPresenter_Factory(
      MembersInjector<CategorySelectionForProductPublishPresenter>
          categorySelectionForProductPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CategorySelectionForProductPublishContract.View> viewProvider) {
    this.categorySelectionForProductPublishPresenterMembersInjector =
        categorySelectionForProductPublishPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CategorySelectionForProductPublishPresenter get() {
    // Construction comes first, injection second, so the view set by the members injector replaces
    // the one given to the constructor.
    return MembersInjectors.injectMembers(
        categorySelectionForProductPublishPresenterMembersInjector,
        new CategorySelectionForProductPublishPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor, taking the members injector and the two
   * providers in the same order.
   */
  public static Factory<CategorySelectionForProductPublishPresenter> create(
      MembersInjector<CategorySelectionForProductPublishPresenter>
          categorySelectionForProductPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CategorySelectionForProductPublishContract.View> viewProvider) {
    return new CategorySelectionForProductPublishPresenter_Factory(
        categorySelectionForProductPublishPresenterMembersInjector, contextProvider, viewProvider);
  }
}
