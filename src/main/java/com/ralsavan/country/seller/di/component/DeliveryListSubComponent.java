/*
 * Dagger subcomponent, made through DeliveryListComponent.getSubComponent with a
 * DeliveryListSubModule, that injects a DeliveryListFragment using that module's bindings plus all
 * of its parent's bindings.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryListFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {DeliveryListSubModule.class})
public interface DeliveryListSubComponent extends ActivityComponent {
    void inject(DeliveryListFragment deliveryListFragment);
}
