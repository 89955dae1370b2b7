/*
 * Builds the dependency graph that injects HomeChartMoreActivity. Initializer.init combines the
 * application graph, an ActivityModule around the activity and a HomeChartModule around the chart
 * view. It adds new instances of the chart, site-info and user data modules.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.HomeChartDataModule;
import com.ralsavan.country.seller.di.module.HomeChartModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;

import dagger.Component;

/**
 * ApplicationComponent must be given to the builder; build() throws IllegalStateException when it
 * is not set.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                MainActivityModule.class,

                ActivityModule.class,

                HomeChartModule.class,

                HomeChartDataModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRecordDataModule.class,

                UserLoginRegisterDataModule.class
        }

)
public interface HomeChartComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();




    // Call once the component is built and before the activity uses any injected field.
    void inject(HomeChartMoreActivity homeChartMoreActivity);






    final class Initializer {

        /**
         * Private, so Initializer serves only as a holder for init.
         */
        private Initializer() {

        }


        public static HomeChartComponent init(RalsavanApplication application,
                                              AppCompatActivity context,
                                              ApplicationComponent applicationComponent,
                                              HomeChartContract.View view) {

            // MainActivityModule is the one listed module not set here, so Dagger creates it at
            // build() time. The data modules are new instances on each call, so two chart screens
            // get separate module objects.
            return DaggerHomeChartComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .homeChartModule(new HomeChartModule(view))

                    .homeChartDataModule(new HomeChartDataModule())

                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())

                    .userLoginRecordDataModule(new UserLoginRecordDataModule())

                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())

                    .build();
        }
    }

}
