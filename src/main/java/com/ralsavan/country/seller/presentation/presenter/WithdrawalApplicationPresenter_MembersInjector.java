/*
 * Sets up a WithdrawalApplicationPresenter once it has been constructed. The view goes in through
 * setView, and the withdraw data source is written into its field, which this class can reach
 * because it sits in the same package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalApplicationPresenter_MembersInjector
    implements MembersInjector<WithdrawalApplicationPresenter> {
  private final Provider<WithdrawalApplicationContract.View> viewProvider;
  private final Provider<IWithdrawDataSource> withdrawDataSourceProvider;

  public WithdrawalApplicationPresenter_MembersInjector(
      Provider<WithdrawalApplicationContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.withdrawDataSourceProvider = withdrawDataSourceProvider;
  }

  public static MembersInjector<WithdrawalApplicationPresenter> create(
      Provider<WithdrawalApplicationContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    return new WithdrawalApplicationPresenter_MembersInjector(viewProvider, withdrawDataSourceProvider);
  }

  @Override
  public void injectMembers(WithdrawalApplicationPresenter instance) {
    // A null instance stops with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set first, overriding the one passed to the constructor, and then the data
    // source is set.
    instance.setView(viewProvider.get());
    instance.withdrawDataSource = withdrawDataSourceProvider.get();
  }
}
