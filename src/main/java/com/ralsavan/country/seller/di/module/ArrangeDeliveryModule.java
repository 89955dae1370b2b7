/*
 * Supplies the arrange-delivery contract's bindings: the View given at construction is returned as
 * is, and the Presenter is bound to an injected ArrangeDeliveryPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliveryPresenter;

import dagger.Provides;

@dagger.Module
public class ArrangeDeliveryModule {

    /**
     * Assigned only in the constructor and returned unchanged by provideView. A null here surfaces
     * only when the view is requested.
     */
    private ArrangeDeliveryContract.View view;

    public ArrangeDeliveryModule(ArrangeDeliveryContract.View view) {
        this.view = view;
    }

    @Provides
    ArrangeDeliveryContract.View provideView() {
        return view;
    }

    @Provides
    ArrangeDeliveryContract.Presenter providePresenter(ArrangeDeliveryPresenter presenter) {
        return presenter;
    }
}
