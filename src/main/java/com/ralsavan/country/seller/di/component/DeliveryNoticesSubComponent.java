package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryNoticesListFragment;

import dagger.Subcomponent;

/**
 * Shares the parent's PerActivity scope, so scoped objects are the same instances the parent
 * activity holds.
 */
@PerActivity
@Subcomponent(modules = {DeliveryNoticesSubModule.class})
public interface DeliveryNoticesSubComponent extends ActivityComponent {
    // Injects the notices fragment from the sub module and the parent's exposed dependencies.
    void inject(DeliveryNoticesListFragment deliveryNoticesListFragment);
}
