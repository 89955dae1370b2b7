/*
 * Declares the dependency graph for the store-creation activity, drawing on ApplicationComponent
 * plus nine modules covering the screen, store, product, region, site-info and login data.
 * Initializer.init builds one component from the activity and its contract view. The activity then
 * passes itself to inject to receive its members.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CreateStoreDataModule;
import com.ralsavan.country.seller.di.module.CreateStoreModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CreateStoreActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class}, modules = {MainActivityModule.class, ActivityModule.class, CreateStoreModule.class, ProductDataModule.class,
        CreateStoreDataModule.class, CountryRegionModule.class, CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
@PerActivity
public interface CreateStoreComponent extends ActivityComponent {

    // Fills the activity's injectable members from this graph. Call it after init and before those
    // members are read.
    void inject(CreateStoreActivity createStoreActivity);

    @Override
    AppCompatActivity activity();


    final class Initializer{

        private Initializer(){}

        /**
         * The AppCompatActivity named activity goes into ActivityModule and createWarehouseView
         * into CreateStoreModule. The data modules passed here are created anew on each call, so
         * two components never share these module instances.
         */
        public static CreateStoreComponent init(RalsavanApplication activityContractView, AppCompatActivity activity, ApplicationComponent applicationComponent, CreateStoreContract.View createWarehouseView){
            return DaggerCreateStoreComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .createStoreModule(new CreateStoreModule(createWarehouseView))
                    .createStoreDataModule(new CreateStoreDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
