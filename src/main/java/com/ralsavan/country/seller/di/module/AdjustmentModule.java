/*
 * Supplies the adjustment contract's bindings: it returns the View given at construction and binds
 * the contract's Presenter to an injected AdjustmentPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.presentation.presenter.AdjustmentPresenter;

import dagger.Provides;

@dagger.Module
public class AdjustmentModule {

    /**
     * Set once by the constructor and returned unchanged by provideView. A null passed in only
     * surfaces when the view is requested.
     */
    private AdjustmentContract.View view;

    public AdjustmentModule(AdjustmentContract.View view) {
        this.view = view;
    }

    @Provides
    AdjustmentContract.View provideView() {
        return view;
    }

    @Provides
    AdjustmentContract.Presenter providePresenter(AdjustmentPresenter presenter) {
        return presenter;
    }
}
