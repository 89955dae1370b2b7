/*
 * A per-fragment child graph that injects LoginFragment with its parent's bindings plus
 * LoginFragmentModule and EShopDataModule.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.LoginFragmentModule;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.LoginFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(
        modules = {LoginFragmentModule.class, EShopDataModule.class}

)
public interface LoginFragmentComponent extends BaseComponent {

    void inject(LoginFragment loginFragment);


}
