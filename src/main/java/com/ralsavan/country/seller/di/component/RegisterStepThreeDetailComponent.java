/*
 * Injects RegisterStepThreeDetailFragment from RegisterStepThreeDetailModule and its parent's
 * bindings. Instances come only from RegisterMainComponent.registerStepThreeDetailComponent, since
 * no builder is declared.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepThreeDetailFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {
                RegisterStepThreeDetailModule.class
        }
)
public interface RegisterStepThreeDetailComponent extends BaseComponent {
    void inject(RegisterStepThreeDetailFragment fragment);
}
