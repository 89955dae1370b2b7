/*
 * Supplies WorkBenchPresenter instances for Dagger. get() constructs the presenter from the
 * context and view providers, then applies the members injector, so its field dependencies are
 * ready when it is returned. create() offers the constructor as a static call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WorkBenchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkBenchPresenter_Factory implements Factory<WorkBenchPresenter> {
  /**
   * Fills whatever WorkBenchPresenter declares for field injection, once the constructor has run.
   */
  private final MembersInjector<WorkBenchPresenter> workBenchPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<WorkBenchContract.View> viewProvider;

  public WorkBenchPresenter_Factory(
      MembersInjector<WorkBenchPresenter> workBenchPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WorkBenchContract.View> viewProvider) {
    this.workBenchPresenterMembersInjector = workBenchPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * A new presenter is made on every call; it is injected before it is returned.
   */
  @Override
  public WorkBenchPresenter get() {
    return MembersInjectors.injectMembers(
        workBenchPresenterMembersInjector,
        new WorkBenchPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static form of the constructor, with the same injector and providers.
   */
  public static Factory<WorkBenchPresenter> create(
      MembersInjector<WorkBenchPresenter> workBenchPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WorkBenchContract.View> viewProvider) {
    return new WorkBenchPresenter_Factory(workBenchPresenterMembersInjector, contextProvider, viewProvider);
  }
}
