/*
 * Dagger module for the delivery notices screen. It holds the view handed to its constructor,
 * serves that view back through provideView, and binds the contract's Presenter to the injectable
 * DeliveryNoticesPresenter. It has to be built with the view before the graph can inject anything
 * that needs either binding.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesPresenter;

import dagger.Provides;

@dagger.Module
public class DeliveryNoticesModule {

    /**
     * Set once in the constructor, then returned unchanged by provideView.
     */
    private DeliveryNoticesContract.View view;

    public DeliveryNoticesModule(DeliveryNoticesContract.View view) {
        this.view = view;
    }

    @Provides
    DeliveryNoticesContract.View provideView() {
        return view;
    }

    @Provides
    DeliveryNoticesContract.Presenter providePresenter(DeliveryNoticesPresenter presenter){
        return presenter;
    }

}
