/*
 * Injects RegisterStepOneFragment from RegisterStepOneModule plus every binding visible in its
 * parent. It declares no builder and is created through
 * RegisterMainComponent.registerStepOneComponent.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepOneFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {
                RegisterStepOneModule.class
        }
)
public interface RegisterStepOneComponent extends BaseComponent {

    void inject(RegisterStepOneFragment fragment);
}
