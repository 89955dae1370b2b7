/*
 * Child Dagger graph for the buy-demand list fragment. It is created through
 * BuyDemandListComponent.getMessageComponent, adds buy-demand, order and sub-module bindings to
 * the parent's, and injects the fragment's members.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.BuyDemandDataModule;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.BuyDemandListFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {
                BuyDemandSubModule.class,
                BuyDemandDataModule.class,
                OrderDataModule.class
        }
)
public interface BuyDemandSubComponent extends ActivityComponent {
    void inject(BuyDemandListFragment messageTabFragment);
}
