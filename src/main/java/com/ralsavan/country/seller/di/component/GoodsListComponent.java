/*
 * One dependency graph is shared by three list screens: goods from an order, goods from the
 * seller's shop, and delivery notices. Initializer.init takes a view for each of the three
 * contracts and packs them into a single GoodsListModule. As a result, one component instance can
 * inject any of the three activities. The application graph, the activity context and fresh
 * data-module instances complete the build.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.GoodsListDataModule;
import com.ralsavan.country.seller.di.module.GoodsListModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticeListActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromOrderActivity;

import dagger.Component;

/**
 * All three activities use these module lists, so any binding added to GoodsListModule or
 * GoodsListDataModule becomes available to each of them.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                MainActivityModule.class,

                ActivityModule.class,

                GoodsListModule.class,

                GoodsListDataModule.class,

                CountryRegionModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRecordDataModule.class,

                UserLoginRegisterDataModule.class
        }

)
public interface GoodsListComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();



    // The three inject overloads are told apart by parameter type, and each fills only the @Inject
    // members of the activity passed in.
    void inject(GoodsListFromOrderActivity goodsListFromOrderActivity);

    void inject(GoodsListFromMyShopActivity goodsListFromMyShopActivity);

    void inject(DeliveryNoticeListActivity deliveryNoticeListActivity);


    final class Initializer {

        private Initializer() {

        }


        /**
         * Every call takes the views of all three contracts. They go into GoodsListModule in the
         * order my-shop, order, delivery notice, which differs from the parameter order of the
         * inject methods above.
         */
        public static GoodsListComponent init(RalsavanApplication application,
                                              AppCompatActivity context,
                                              ApplicationComponent applicationComponent,
                                              GoodListFromMyShopContact.View myshopView,
                                              GoodListFromOrderContact.View orderView,
                                              DeliveryNoticeListFromContact.View deliveryNoticeView
                                               ) {

            // Every listed module except MainActivityModule is set explicitly here, so that one
            // alone is created by Dagger at build() time.
            return DaggerGoodsListComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .goodsListModule(new GoodsListModule(myshopView, orderView, deliveryNoticeView))

                    .goodsListDataModule(new GoodsListDataModule())

                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())

                    .countryRegionModule(new CountryRegionModule())

                    .userLoginRecordDataModule(new UserLoginRecordDataModule())

                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())

                    .build();
        }
    }

}
