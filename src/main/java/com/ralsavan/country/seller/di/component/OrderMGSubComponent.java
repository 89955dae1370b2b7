package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderMGSubModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;

import dagger.Subcomponent;

/**
 * Declares the same scope as its parent OrderMGComponent; Dagger rejects a subcomponent sharing
 * its ancestor's scope.
 */
@PerActivity
@Subcomponent(modules = {OrderMGSubModule.class
        , OrderDataModule.class})
public interface OrderMGSubComponent extends ActivityComponent {
    // Fragment fields come from OrderMGSubModule, OrderDataModule and bindings inherited from the
    // parent.
    void inject(OrderMGFragment orderMGFragment);
}
