/*
 * Dagger subcomponent in PerActivity scope that installs DataModule and injects a DataFragment; it
 * also sees every binding of its parent component.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.DataModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.DataFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {DataModule.class})
public interface DataComponent extends BaseComponent {
    public void inject(DataFragment dataFragment);
}
