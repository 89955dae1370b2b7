/*
 * Offers Dagger the view stored at construction and binds DeliveryListPresenter as the presenter
 * contract, with each @Provides method returning its input as is.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliveryListModule {
    /**
     * Assigned only in the constructor and returned unchanged by provideView.
     */
    private DeliveryListContract.View view;

    public DeliveryListModule(DeliveryListContract.View view) {
        this.view = view;
    }

    @Provides
    DeliveryListContract.View provideView(){
        return view;
    }

    @Provides
    DeliveryListContract.Presenter providePresenter(DeliveryListPresenter presenter){
        return presenter;
    }

}
