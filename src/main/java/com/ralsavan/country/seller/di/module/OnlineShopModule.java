/*
 * Binds the online and offline shop contracts for injection. Each view is the object a constructor
 * received, and each presenter interface is bound to its concrete presenter class, which the graph
 * constructs and passes in.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.constract.OnlineShopContract;
import com.ralsavan.country.seller.presentation.presenter.OfflineShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.OnlineShopPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OnlineShopModule.
 */
@dagger.Module
public class OnlineShopModule {

    /**
     * Set only by the OfflineShopContract.View constructor, and null after the other one.
     */
    private OfflineShopContract.View view2;

    private OnlineShopContract.View view;


    public OnlineShopModule(OfflineShopContract.View view) {
        this.view2 = view;
    }

    /**
     * Fills only view and leaves view2 null, so asking this module for OfflineShopContract.View
     * makes the null check in that view's factory throw.
     */
    public OnlineShopModule(OnlineShopContract.View view) {
        this.view = view;
    }

    @Provides
    OnlineShopContract.View provideOnlineShopContractView() {
        return view;
    }

    @Provides
    OfflineShopContract.View provideOfflineShopContractView() {
        return view2;
    }

    /**
     * Returns the argument unchanged, which binds the interface to the same object the graph built
     * for OfflineShopPresenter.
     */
    @Provides
    OfflineShopContract.Presenter provideOfflineShopContractPresenter(OfflineShopPresenter presenter) {
        return presenter;
    }

    @Provides
    OnlineShopContract.Presenter provideOnlineShopContractPresenter(OnlineShopPresenter presenter) {
        return presenter;
    }
}
