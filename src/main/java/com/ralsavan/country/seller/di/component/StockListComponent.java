/*
 * Builds one per-activity Dagger graph shared by StockListActivity and
 * GoodsListFromMyShopActivity, on top of ApplicationComponent. Initializer.init passes both
 * contract views into StockListModule. It adds warehouse, region, country-site and login data
 * modules to the generated builder. Each activity then calls the inject overload that matches its
 * own type. Java picks that overload from the argument's compile-time type, so both methods can
 * share the name inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.StockListModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockListActivity;

import dagger.Component;

/**
 * The warehouse and region modules provide the stock data that both list screens use.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, StockListModule.class,
                WarehouseDataModule.class, CountryRegionModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface StockListComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity enters only via the ActivityModule in init.
    @Override
    AppCompatActivity activity();

    // Fills StockListActivity's @Inject members.
    void inject(StockListActivity stockListActivity);

    // An inject overload for the goods list; an argument typed as GoodsListFromMyShopActivity
    // resolves to this overload.
    void inject(GoodsListFromMyShopActivity activity);

    // Static-factory holder only.
    final class Initializer {
        /**
         * Private so the holder is never instantiated.
         */
        private Initializer() {
        }


        /**
         * Takes both views because StockListModule is built from the pair.
         */
        public static StockListComponent init(RalsavanApplication application, AppCompatActivity activity,
                                              ApplicationComponent applicationComponent,
                                              StockListContract.View stockListView,
                                              GoodListFromMyShopContact.View goodsListView) {

            // StockListModule is made with both views. The dependency, activityModule and
            // stockListModule are required, or build() fails.
            return DaggerStockListComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .stockListModule(new StockListModule(stockListView, goodsListView))
                    .warehouseDataModule(new WarehouseDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
