/*
 * Dagger module for the buy-demand main screen. It returns the View passed to its constructor and
 * binds BuyDemandManagerMainContract.Presenter to BuyDemandPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandPresenter;

import dagger.Provides;

@dagger.Module
public class BuyDemandModule {

    /**
     * Returned as is by provideView, so all consumers built from this module instance share this
     * one View.
     */
    private BuyDemandManagerMainContract.View mView;

    public BuyDemandModule(BuyDemandManagerMainContract.View view) {
        mView = view;
    }

    @Provides
    BuyDemandManagerMainContract.View provideView() {
        return mView;
    }

    @Provides
    BuyDemandManagerMainContract.Presenter providePresenter(BuyDemandPresenter presenter) {
        return presenter;
    }

}
