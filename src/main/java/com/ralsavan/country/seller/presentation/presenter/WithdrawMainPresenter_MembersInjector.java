/*
 * Completes a WithdrawMainPresenter after construction by setting its view through setView and
 * writing the withdraw data source into its field. The field is assigned directly, which relies on
 * this class sharing the presenter's package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WithdrawMainContract;
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMainPresenter_MembersInjector
    implements MembersInjector<WithdrawMainPresenter> {
  private final Provider<WithdrawMainContract.View> viewProvider;
  private final Provider<IWithdrawDataSource> withdrawDataSourceProvider;

  public WithdrawMainPresenter_MembersInjector(
      Provider<WithdrawMainContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.withdrawDataSourceProvider = withdrawDataSourceProvider;
  }

  public static MembersInjector<WithdrawMainPresenter> create(
      Provider<WithdrawMainContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    return new WithdrawMainPresenter_MembersInjector(viewProvider, withdrawDataSourceProvider);
  }

  @Override
  public void injectMembers(WithdrawMainPresenter instance) {
    // Rejects a null instance with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This replaces the view given to the constructor with the provider's current one, then sets
    // the data source.
    instance.setView(viewProvider.get());
    instance.withdrawDataSource = withdrawDataSourceProvider.get();
  }
}
