package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderMGSubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;

import dagger.Subcomponent;

/**
 * Has its own PerFragment scope below its parent OrderMGComponent's PerActivity scope, as Dagger
 * requires of a subcomponent; its presenter is one per subcomponent.
 */
@PerFragment
@Subcomponent(modules = {OrderMGSubModule.class
        , OrderDataModule.class})
public interface OrderMGSubComponent extends ActivityComponent {
    // Fragment fields come from OrderMGSubModule, OrderDataModule and bindings inherited from the
    // parent.
    void inject(OrderMGFragment orderMGFragment);
}
