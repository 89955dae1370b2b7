package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.ArrangeDeliveryListFragment;

import dagger.Subcomponent;

/**
 * Has its own PerFragment scope below its parent's PerActivity scope, which Dagger requires of a
 * subcomponent; its presenter is one per subcomponent.
 */
@PerFragment
@Subcomponent(
        modules = {
                ArrangeDeliverySubModule.class
        }
)
public interface ArrangeDeliverySubComponent extends ActivityComponent {
    // The fragment must call this before it uses its injected fields.
    void inject(ArrangeDeliveryListFragment arrangeDeliveryListFragment);
}
