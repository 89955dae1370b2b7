package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsAllFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsFeaturedFragment;

import dagger.Subcomponent;

/**
 * Child of SelectProductsComponent, created through getMessageComponent. It has its own
 * PerFragment scope below its parent's PerActivity scope, as Dagger requires of a subcomponent;
 * each of its presenters is one per subcomponent.
 */
@PerFragment
@Subcomponent(
        modules = {SelectProductsSubModule.class, OrderDataModule.class}
)
public interface SelectProductsSubComponent extends ActivityComponent {
    // One injector per fragment type; the second one is named inject2.
    void inject(SelectProductsFeaturedFragment selectProductsFeaturedFragment);
    void inject2(SelectProductsAllFragment selectProductsAllFragment);
}
