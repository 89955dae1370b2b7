/*
 * Finishes a WithdrawPresenter after construction. injectMembers sets the view through setView and
 * then writes the withdraw data source straight into its field, each taken from its provider at
 * the time of the call. The direct write works because this class shares the presenter's package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WithdrawContract;
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
    private final Provider<WithdrawContract.View> viewProvider;
    private final Provider<IWithdrawDataSource> withdrawDataSourceProvider;

    public WithdrawPresenter_MembersInjector(
            Provider<WithdrawContract.View> viewProvider,
            Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
        this.viewProvider = viewProvider;
        this.withdrawDataSourceProvider = withdrawDataSourceProvider;
    }

    public static MembersInjector<WithdrawPresenter> create(
            Provider<WithdrawContract.View> viewProvider,
            Provider<IWithdrawDataSource> withdrawDataSourceProvider) {
        return new WithdrawPresenter_MembersInjector(viewProvider, withdrawDataSourceProvider);
    }

    @Override
    public void injectMembers(WithdrawPresenter instance) {
        // A null presenter is refused with a NullPointerException before anything is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The view set here takes the place of the one the factory passed to the constructor.
        instance.setView(viewProvider.get());
        instance.withdrawDataSource = withdrawDataSourceProvider.get();
    }
}
