/*
 * Produces a CreateStorePresenter by calling its constructor with values from the context and view
 * providers. It then passes the instance through its members injector before returning it. create
 * is a static form of the constructor taking the same three arguments.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CreateStoreContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateStorePresenter_Factory implements Factory<CreateStorePresenter> {
  private final MembersInjector<CreateStorePresenter> createStorePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CreateStoreContract.View> viewProvider;

  public CreateStorePresenter_Factory(
      MembersInjector<CreateStorePresenter> createStorePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateStoreContract.View> viewProvider) {
    this.createStorePresenterMembersInjector = createStorePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call yields a new, separately injected presenter; nothing is cached between calls, and
   * the injector only sees the instance after construction completes.
   */
  @Override
  public CreateStorePresenter get() {
    return MembersInjectors.injectMembers(
        createStorePresenterMembersInjector,
        new CreateStorePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<CreateStorePresenter> create(
      MembersInjector<CreateStorePresenter> createStorePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateStoreContract.View> viewProvider) {
    return new CreateStorePresenter_Factory(
        createStorePresenterMembersInjector, contextProvider, viewProvider);
  }
}
