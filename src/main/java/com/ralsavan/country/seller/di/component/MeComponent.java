/*
 * A child graph that injects MeFragment from its parent's bindings plus MeModule;
 * HomeActivityComponent.getMeComponent creates it.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.MeModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.MeFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(
        modules = {MeModule.class}

)
public interface MeComponent extends BaseComponent {

    void inject(MeFragment meFragment);


}
