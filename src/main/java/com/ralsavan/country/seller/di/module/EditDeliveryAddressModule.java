/*
 * Dagger module for the edit delivery address screen. It keeps the view given at construction,
 * returns it from provideViews, and binds the contract's Presenter to
 * EditDeliveryAddressPresenter. Dagger can only inject these two bindings once the module exists
 * with that view.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.presentation.presenter.EditDeliveryAddressPresenter;

import dagger.Provides;

@dagger.Module
public class EditDeliveryAddressModule {

    /**
     * The field is package-private and not final, so code in this package can replace it after
     * construction. provideViews returns whatever it holds when it is called.
     */
    EditDeliveryAddressContract.View view;

    public EditDeliveryAddressModule(EditDeliveryAddressContract.View view) {
        this.view = view;
    }


    @Provides
    EditDeliveryAddressContract.View provideViews(){
        return view;
    }

    @Provides
    EditDeliveryAddressContract.Presenter providePresenter(EditDeliveryAddressPresenter presenter){
        return presenter;
    }
}
