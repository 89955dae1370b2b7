/*
 * Binds the order management screen: the view is the constructor argument, and the presenter
 * interface maps to OrderMGPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.presentation.presenter.OrderMGPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderMGModule.
 */
@dagger.Module
public class OrderMGModule{
    /**
     * provideView hands this out unchanged, with no null check in the module.
     */
    private OrderMGContract.View view;

    public OrderMGModule(OrderMGContract.View view) {
        this.view = view;
    }

    @Provides
    OrderMGContract.View provideView() {
        return view;
    }

    @Provides
    OrderMGContract.Presenter providePresenter(OrderMGPresenter presenter) {
        return presenter;
    }


}
