/*
 * Declares the dependency graph for the warehouse-creation activity, joining ApplicationComponent
 * with eight modules for the screen, warehouse, region, site-info and login data. Initializer.init
 * assembles one component from the activity and its contract view, after which the activity hands
 * itself to inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CreateWarehouseModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CreateWarehouseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {MainActivityModule.class, ActivityModule.class, CreateWarehouseModule.class,
        WarehouseDataModule.class, CountryRegionModule.class, CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface CreateWarehouseComponent extends ActivityComponent {

    // Populates the activity's injectable members from this graph. It belongs after init and
    // before any of those members are used.
    void inject(CreateWarehouseActivity createWarehouseActivity);

    @Override
    AppCompatActivity activity();


    final class Initializer{

        private Initializer(){}

        /**
         * activity is wrapped in ActivityModule and createWarehouseView in CreateWarehouseModule.
         * The warehouse, region, site-info and login data modules are constructed fresh per call,
         * so each returned component owns its module instances.
         */
        public static CreateWarehouseComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity, ApplicationComponent applicationComponent, CreateWarehouseContract.View createWarehouseView){
            return DaggerCreateWarehouseComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .createWarehouseModule(new CreateWarehouseModule(createWarehouseView))
                    .warehouseDataModule(new WarehouseDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
