/*
 * Injects RegisterStepTwoVerifyFragment from RegisterStepTwoVerifyModule and the bindings
 * inherited from its parent. It is obtained through
 * RegisterMainComponent.registerStepTwoVerifyComponent, as it declares no builder.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepTwoVerifyFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {
                RegisterStepTwoVerifyModule.class
        }
)
public interface RegisterStepTwoVerifyComponent extends BaseComponent {

    void inject(RegisterStepTwoVerifyFragment fragment);

}
