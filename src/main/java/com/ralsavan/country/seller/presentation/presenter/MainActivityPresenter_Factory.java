/*
 * Builds a MainActivityPresenter for Dagger. get takes a context, a view and a database manager
 * from the three providers, passes them to the constructor, then runs the members injector on the
 * new object before returning it. Each get call asks all three providers and constructs a new
 * presenter. create only forwards its arguments to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * Runs after construction, so the view it sets through setView is applied on top of the one the
   * constructor received.
   */
  private final MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MainActivityConstract.View> viewProvider;

  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public MainActivityPresenter_Factory(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MainActivityConstract.View> viewProvider,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.mainActivityPresenterMembersInjector = mainActivityPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // MembersInjectors.injectMembers returns the same object it injected, so the caller only
    // receives the presenter after field injection has run.
    return MembersInjectors.injectMembers(
        mainActivityPresenterMembersInjector,
        new MainActivityPresenter(
            contextProvider.get(), viewProvider.get(), greenDaoDBManagerProvider.get()));
  }

  public static Factory<MainActivityPresenter> create(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MainActivityConstract.View> viewProvider,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new MainActivityPresenter_Factory(
        mainActivityPresenterMembersInjector,
        contextProvider,
        viewProvider,
        greenDaoDBManagerProvider);
  }
}
