package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryNoticesListFragment;

import dagger.Subcomponent;

/**
 * Has its own PerFragment scope below the parent's PerActivity scope, as Dagger requires of a
 * subcomponent; its presenter is one per subcomponent, the parent's scoped objects are shared.
 */
@PerFragment
@Subcomponent(modules = {DeliveryNoticesSubModule.class})
public interface DeliveryNoticesSubComponent extends ActivityComponent {
    // Injects the notices fragment from the sub module and the parent's exposed dependencies.
    void inject(DeliveryNoticesListFragment deliveryNoticesListFragment);
}
