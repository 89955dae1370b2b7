package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.ArrangeDeliveryListFragment;

import dagger.Subcomponent;

/**
 * Shares the PerActivity scope with its parent; Dagger rejects this only when the parent itself
 * already uses PerActivity.
 */
@PerActivity
@Subcomponent(
        modules = {
                ArrangeDeliverySubModule.class
        }
)
public interface ArrangeDeliverySubComponent extends ActivityComponent {
    // The fragment must call this before it uses its injected fields.
    void inject(ArrangeDeliveryListFragment arrangeDeliveryListFragment);
}
