/*
 * Declares a Dagger subcomponent that injects WorkBenchFragment from six modules, covering the
 * workbench, assets, app modules and their sort order, to-do items and order data.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.AppModuleListSortOrderModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.WorkBenchModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.WorkBenchFragment;

import dagger.Subcomponent;

/**
 * As a subcomponent it has no builder of its own here. It is created from a parent component and
 * also sees that parent's bindings alongside these modules.
 */
@PerActivity
@Subcomponent(modules = {
        WorkBenchModule.class,
        AssetsDataModule.class,
        AppModuleDataModule.class,
        AppToDoDataModule.class,
        OrderDataModule.class,
        AppModuleListSortOrderModule.class
})
public interface WorkBenchComponent extends BaseComponent {
    void inject(WorkBenchFragment fragment);
}
