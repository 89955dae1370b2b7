/*
 * Dagger module for the buy-demand fragment. It hands out the View given to its constructor and
 * binds BuyDemandFragmentContract.Presenter to BuyDemandFragmentPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class BuyDemandSubModule {

    /**
     * Returned unchanged by provideView, so one module instance yields the same View to every
     * consumer, or null if constructed with null.
     */
    private BuyDemandFragmentContract.View mView;

    public BuyDemandSubModule(BuyDemandFragmentContract.View view) {
        mView = view;
    }

    @Provides
    BuyDemandFragmentContract.View provideView() {
        return mView;
    }

    @Provides
    BuyDemandFragmentContract.Presenter providePresenter(BuyDemandFragmentPresenter presenter) {
        return presenter;
    }

}
