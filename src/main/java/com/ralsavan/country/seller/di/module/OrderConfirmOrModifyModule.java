/*
 * Binds the order confirm-or-modify screen: the view is the object passed to the constructor, and
 * the presenter interface maps to OrderConfirmOrModifyPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.presentation.presenter.OrderConfirmOrModifyPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderConfirmOrModifyModule.
 */
@dagger.Module
public class OrderConfirmOrModifyModule {

    /**
     * Held for the module's lifetime and returned as is by provideView, so passing null here
     * yields a null view binding.
     */
    private OrderConfirmOrModifyContract.View view;


    public OrderConfirmOrModifyModule(OrderConfirmOrModifyContract.View view) {
        this.view = view;
    }

    @Provides
    OrderConfirmOrModifyContract.View provideView() {
        return view;
    }

    @Provides
    OrderConfirmOrModifyContract.Presenter providePresenter(OrderConfirmOrModifyPresenter presenter) {
        return presenter;
    }

}
