/*
 * Builds the Dagger graph for the buy-demand list activity from ApplicationComponent and
 * activity-level modules, with BuyDemandModule carrying the screen's view. init wires the module
 * instances, inject fills the activity, and getMessageComponent creates a child graph for the list
 * fragment. BuyDemandDataModule is not part of this graph; it is handed in for each child, so only
 * that child sees its bindings.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.BuyDemandDataModule;
import com.ralsavan.country.seller.di.module.BuyDemandModule;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.BuyDemandListActivity;

import dagger.Component;

/**
 * Scoped bindings are kept once per component instance and reused by every child built from it.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                BuyDemandModule.class,
                CountryRegionModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface BuyDemandListComponent extends ActivityComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Unlike the other components here, this one sets CountryRegionModule explicitly.
         * MainActivityModule is still left for Dagger to create.
         */
        public static BuyDemandListComponent init(
                RalsavanApplication app,
                AppCompatActivity activity,
                ApplicationComponent applicationComponent,
                BuyDemandManagerMainContract.View view) {
            return DaggerBuyDemandListComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .buyDemandModule(new BuyDemandModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

    @Override
    AppCompatActivity activity();

    void inject(BuyDemandListActivity buyDemandListActivity);



    // A subcomponent factory method: each call builds a new BuyDemandSubComponent from the given
    // module instances, and the child can also reach every binding of this graph. OrderDataModule
    // is not a parameter, so Dagger must be able to construct it itself.
    BuyDemandSubComponent getMessageComponent(BuyDemandSubModule buyDemandSubModule,
                                               BuyDemandDataModule buyDemandDataModule);
}
