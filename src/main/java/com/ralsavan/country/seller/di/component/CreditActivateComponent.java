/*
 * Declares the dependency graph for the credit-activation activity, combining ApplicationComponent
 * with ten modules covering the screen, credit activation, e-shop, region, site-info, category and
 * login data. Initializer.init builds one component from the activity and its contract view. The
 * activity then calls inject so that its members are supplied from this graph.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CreditActivateDataModule;
import com.ralsavan.country.seller.di.module.CreditActivateModule;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CreditActivateActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class}, modules = {MainActivityModule.class, ActivityModule.class, CreditActivateDataModule.class, CreditActivateModule.class,
        EShopDataModule.class, CountryRegionModule.class, CountrySiteInfoDataModule.class, CategoryDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
@PerActivity
public interface CreditActivateComponent extends ActivityComponent {

    // Fills the activity's injectable members. Call it after init and before the activity reads
    // any of them.
    void inject(CreditActivateActivity creditActivateActivity);

    @Override
    AppCompatActivity activity();

    final class Initializer{

        private Initializer(){}

        /**
         * activity goes into ActivityModule and the view argument, named createWarehouseView, into
         * CreditActivateModule. The e-shop, credit-activate, category, site-info and login data
         * modules set here are created anew per call, so each component holds its own module
         * instances.
         */
        public static CreditActivateComponent init(RalsavanApplication app, AppCompatActivity activity, ApplicationComponent applicationComponent, CreditActivateContract.View createWarehouseView){
            return DaggerCreditActivateComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .eShopDataModule(new EShopDataModule())
                    .creditActivateModule(new CreditActivateModule(createWarehouseView))
                    .creditActivateDataModule(new CreditActivateDataModule())
                    .categoryDataModule(new CategoryDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
