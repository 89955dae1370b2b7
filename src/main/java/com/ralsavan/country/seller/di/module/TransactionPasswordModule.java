/*
 * Supplies the transaction password screen's View, captured at construction. It also binds
 * TransactionPasswordContract.Presenter to the TransactionPasswordPresenter the graph builds.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.presentation.presenter.TransactionPasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionPasswordModule {
    /**
     * Returned as is by provideView for every request; the module cannot be built without it.
     */
    private TransactionPasswordContract.View view;

    public TransactionPasswordModule(TransactionPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    TransactionPasswordContract.View provideView() {
        return view;
    }

    @Provides
    TransactionPasswordContract.Presenter providePresenter(TransactionPasswordPresenter presenter) {
        return presenter;
    }
}
