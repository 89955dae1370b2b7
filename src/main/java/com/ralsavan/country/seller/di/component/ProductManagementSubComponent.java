package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment;

import dagger.Subcomponent;

/**
 * Child graph of ProductManagementComponent for the fragment. It carries the same PerActivity
 * annotation as its parent, which Dagger normally rejects when a subcomponent reuses its parent's
 * scope.
 */
@PerActivity
@Subcomponent(modules = {ProductManagementSubModule.class})
public interface ProductManagementSubComponent extends ActivityComponent {

    // Injects the fragment from the subcomponent and parent bindings combined.
    void inject(ProductManagementFragment fragment);

}
