/*
 * Binds the fragment-level order management contract: the view is the constructor argument, and
 * the presenter interface maps to OrderMGFragmentPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.OrderMGFragmentPresenter;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderMGSubModule.
 */
@dagger.Module
public class OrderMGSubModule {
    /**
     * Typed as OrderMGFragmentContract.View, separate from the view OrderMGModule holds, and
     * returned unchanged by provideView.
     */
    private OrderMGFragmentContract.View view;

    public OrderMGSubModule(OrderMGFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    OrderMGFragmentContract.View provideView() {
        return view;
    }

    @Provides
    OrderMGFragmentContract.Presenter providePresenter(OrderMGFragmentPresenter presenter) {
        return presenter;
    }


}
