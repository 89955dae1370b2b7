package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment;

import dagger.Subcomponent;

/**
 * Child graph of ProductManagementComponent for the fragment. It has its own PerFragment scope
 * below its parent's PerActivity scope, as Dagger requires of a subcomponent; its presenter is one
 * per subcomponent.
 */
@PerFragment
@Subcomponent(modules = {ProductManagementSubModule.class})
public interface ProductManagementSubComponent extends ActivityComponent {

    // Injects the fragment from the subcomponent and parent bindings combined.
    void inject(ProductManagementFragment fragment);

}
