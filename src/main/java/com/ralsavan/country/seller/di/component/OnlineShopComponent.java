/*
 * Dagger subcomponent that injects both OnlineShopFragment and OfflineShopFragment from one module
 * set. That set covers shop data, country regions, site info and categories, plus whatever the
 * parent component that creates it provides.
 */
package com.ralsavan.country.seller.di.component;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.OnlineShopModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.fragment.OfflineShopFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OnlineShopFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {OnlineShopModule.class
        , EShopDataModule.class, CountryRegionModule.class, CountrySiteInfoDataModule.class
        , CategoryDataModule.class})
public interface OnlineShopComponent extends BaseComponent {
    void inject(OnlineShopFragment androidFragment);

    // OfflineShopFragment draws on the same modules, so its scoped objects are shared with
    // OnlineShopFragment only when both are injected from the same subcomponent instance.
    void inject2(OfflineShopFragment androidFragment);

}
