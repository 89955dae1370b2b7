/*
 * Declares one Dagger graph type shared by WarehouseManageActivity and SelectWarehouseActivity. It
 * combines ApplicationComponent's bindings with activity, warehouse list, warehouse data, country
 * region, site info and login data modules. Each activity builds its own instance through
 * Initializer.init, supplying an AppCompatActivity and a WarehouseListContract.View, and then
 * calls the matching inject overload.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseListModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity;

import dagger.Component;

/**
 * init passes every module in this list except MainActivityModule, which the generated code
 * instantiates on its own.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        MainActivityModule.class, //fragment activity宿主Module
        ActivityModule.class, //activity的Module
        //fragment的数据源等Module
        WarehouseListModule.class,
        WarehouseDataModule.class,
        CountryRegionModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class})
public interface WarehouseListComponent extends ActivityComponent {
    @Override
    AppCompatActivity activity();

    // Both inject overloads draw on the same bindings, so whatever WarehouseListModule builds from
    // v is what each activity receives. Dagger picks the overload by the argument's static type.
    void inject(WarehouseManageActivity activity);

    // Injects only members declared on SelectWarehouseActivity and its superclasses; fields added
    // in a subclass are not filled.
    void inject(SelectWarehouseActivity activity);

    static final class Initializer {
        private Initializer() {
        }

        /**
         * ralsavanApplication is unused. v is handed to WarehouseListModule; whichever activity
         * builds this passes itself or its view as v.
         */
        public static WarehouseListComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity, ApplicationComponent applicationComponent, WarehouseListContract.View v) {
            // The builder calls come in a different order from the module list above. This is
            // harmless, because Dagger wires modules by type at build(), not by call order.
            return DaggerWarehouseListComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .warehouseListModule(new WarehouseListModule(v))
                    .warehouseDataModule(new WarehouseDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
