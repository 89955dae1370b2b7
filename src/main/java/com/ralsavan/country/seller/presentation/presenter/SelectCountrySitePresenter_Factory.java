/*
 * Creates SelectCountrySitePresenter objects for Dagger. get() passes a context, a view and an
 * ICountrySiteInfoReposity into the three-argument constructor, then runs the members injector to
 * fill the remaining field-injected dependencies. Because the repository arrives as a constructor
 * argument here, it is already available inside that constructor. Each get() builds a new
 * presenter and queries all three providers again.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCountrySitePresenter_Factory
    implements Factory<SelectCountrySitePresenter> {
  private final MembersInjector<SelectCountrySitePresenter> selectCountrySitePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectCountrySiteContract.View> viewProvider;

  /**
   * This supplies the repository that goes to the constructor; the members injector does not set
   * it.
   */
  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  public SelectCountrySitePresenter_Factory(
      MembersInjector<SelectCountrySitePresenter> selectCountrySitePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountrySiteContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    this.selectCountrySitePresenterMembersInjector = selectCountrySitePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
  }

  @Override
  public SelectCountrySitePresenter get() {
    return MembersInjectors.injectMembers(
        selectCountrySitePresenterMembersInjector,
        new SelectCountrySitePresenter(
            contextProvider.get(), viewProvider.get(), countrySiteInfoReposityProvider.get()));
  }

  /**
   * This only stores the providers, and none of them is called until get() runs.
   */
  public static Factory<SelectCountrySitePresenter> create(
      MembersInjector<SelectCountrySitePresenter> selectCountrySitePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectCountrySiteContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    return new SelectCountrySitePresenter_Factory(
        selectCountrySitePresenterMembersInjector,
        contextProvider,
        viewProvider,
        countrySiteInfoReposityProvider);
  }
}
