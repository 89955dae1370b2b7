/*
 * Fills the injectable members of a constructed BuyDemandFragmentPresenter from two providers. The
 * view goes in through setView, and the remote data source is assigned straight to the presenter's
 * package-visible field. injectMembers sets both, while the static injectBuyDemandRemoteDataSource
 * sets only the field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BuyDemandFragmentPresenter_MembersInjector implements MembersInjector<BuyDemandFragmentPresenter> {
  private final Provider<BuyDemandFragmentContract.View> viewProvider;

  private final Provider<IBuyDemandRemoteDataSource> buyDemandRemoteDataSourceProvider;

  public BuyDemandFragmentPresenter_MembersInjector(
      Provider<BuyDemandFragmentContract.View> viewProvider,
      Provider<IBuyDemandRemoteDataSource> buyDemandRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.buyDemandRemoteDataSourceProvider = buyDemandRemoteDataSourceProvider;
  }

  public static MembersInjector<BuyDemandFragmentPresenter> create(
      Provider<BuyDemandFragmentContract.View> viewProvider,
      Provider<IBuyDemandRemoteDataSource> buyDemandRemoteDataSourceProvider) {
    return new BuyDemandFragmentPresenter_MembersInjector(
        viewProvider, buyDemandRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(BuyDemandFragmentPresenter instance) {
    // A null instance stops injection with a NullPointerException before either provider is asked
    // for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    // Direct field access works because the field has package visibility and this class is in the
    // same package.
    instance.buyDemandRemoteDataSource = buyDemandRemoteDataSourceProvider.get();
  }

  public static void injectBuyDemandRemoteDataSource(BuyDemandFragmentPresenter instance,
      Provider<IBuyDemandRemoteDataSource> buyDemandRemoteDataSourceProvider) {
    // Asks the provider on each call and overwrites any value already in the field.
    instance.buyDemandRemoteDataSource = buyDemandRemoteDataSourceProvider.get();
  }
}
