/*
 * Binds the order detail screen: the view comes from the constructor, and the presenter interface
 * maps to OrderDetailPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.presentation.presenter.OrderDetailPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderDetailModule.
 */
@dagger.Module
public class OrderDetailModule {
    /**
     * Returned unchanged by provideView, so it must be set before the graph asks for the view.
     */
    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @Provides
    OrderDetailContract.View provideView() {
        return view;
    }

    @Provides
    OrderDetailContract.Presenter providePresenter(OrderDetailPresenter presenter) {
        return presenter;
    }
}
