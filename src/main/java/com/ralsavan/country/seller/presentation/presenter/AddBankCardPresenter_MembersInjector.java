/*
 * Completes an AddBankCardPresenter after it is built. injectMembers sets the view through setView
 * and writes the withdraw data source straight into its field. The two providers are captured
 * once, by create() or the constructor, and asked for a value on every call, so each instance gets
 * whatever the providers return at that moment.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.AddBankCardContract;
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view and the withdraw data source on a AddBankCardPresenter.
 */
public final class AddBankCardPresenter_MembersInjector
    implements MembersInjector<AddBankCardPresenter> {
  private final Provider<AddBankCardContract.View> viewProvider;
  private final Provider<IWithdrawDataSource> withdrawDataSourceProvider;

  public AddBankCardPresenter_MembersInjector(
      Provider<AddBankCardContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.withdrawDataSourceProvider = withdrawDataSourceProvider;
  }

  public static MembersInjector<AddBankCardPresenter> create(
      Provider<AddBankCardContract.View> viewProvider,
      Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
    return new AddBankCardPresenter_MembersInjector(viewProvider, withdrawDataSourceProvider);
  }

  @Override
  public void injectMembers(AddBankCardPresenter instance) {
    // Rejects a null instance before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set after construction, replacing the one passed to the constructor with the
    // provider's instance.
    instance.setView(viewProvider.get());
    // This is a direct field write, not a setter call, so withdrawDataSource must stay visible to
    // this package.
    instance.withdrawDataSource = withdrawDataSourceProvider.get();
  }
}
