/*
 * Builds one per-activity Dagger graph that serves both StockInActivity and StockOutActivity, on
 * top of ApplicationComponent. Initializer.init takes both contract views and passes them together
 * into StockInModule. It also adds warehouse, region, country-site and login data modules to the
 * generated builder. Each activity then calls its own injection method on the result: inject for
 * stock-in and inject2 for stock-out.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.StockInModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;

import dagger.Component;

/**
 * The module list covers both activities, so it includes warehouse and region data as well as the
 * shared country-site and login modules.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, StockInModule.class,
                WarehouseDataModule.class, CountryRegionModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface StockInOutComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity comes in only through the ActivityModule built
    // in init.
    @Override
    AppCompatActivity activity();

    // Fills StockInActivity's @Inject members from this graph.
    void inject(StockInActivity stockInActivity);

    // Named inject2 rather than overloading inject; it fills StockOutActivity's @Inject members.
    void inject2(StockOutActivity stockOutActivity);

    // Holds only the static factory.
    final class Initializer {
        /**
         * Private to block instantiation.
         */
        private Initializer() {
        }


        /**
         * Both views are taken, although only one activity may be using the graph, because
         * StockInModule's constructor takes both.
         */
        public static StockInOutComponent init(RalsavanApplication application, AppCompatActivity activity,
                                               ApplicationComponent applicationComponent,
                                               StockInContract.View stockInView,
                                               StockOutContract.View stockOutView) {

            // StockInModule receives both views at once. applicationComponent, activityModule and
            // stockInModule must be set, or build() fails.
            return DaggerStockInOutComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .stockInModule(new StockInModule(stockInView, stockOutView))
                    .warehouseDataModule(new WarehouseDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
