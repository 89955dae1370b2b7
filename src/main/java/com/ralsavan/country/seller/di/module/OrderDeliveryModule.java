/*
 * Binds the order delivery screen: the view is the instance given to the constructor, and the
 * presenter interface resolves to OrderDeliveryPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderDeliveryModule.
 */
@dagger.Module
public class OrderDeliveryModule {

    /**
     * Supplied as is by provideView, with no null check in this module.
     */
    private OrderDeliveryContract.View view;

    public OrderDeliveryModule(OrderDeliveryContract.View view) {
        this.view = view;
    }

    @Provides
    OrderDeliveryContract.View provideView() {
        return view;
    }

    @Provides
    OrderDeliveryContract.Presenter providePresenter(OrderDeliveryPresenter presenter) {
        return presenter;
    }

}
