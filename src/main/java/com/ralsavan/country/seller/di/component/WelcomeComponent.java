/*
 * Declares the Dagger graph for WelcomeActivity from ApplicationComponent's bindings plus
 * activity, welcome, site info and login data modules. Initializer.init builds it from the
 * activity, the app-level component and a WelcomeContract.View, and inject then populates the
 * activity.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WelcomeModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.WelcomeActivity;

import dagger.Component;

/**
 * MainActivityModule is not part of this graph, so its bindings are unavailable here. Every listed
 * module is passed explicitly in init.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class, //activity的Module
        //fragment的数据源等Module
        WelcomeModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRegisterDataModule.class,
        UserLoginRecordDataModule.class})
public interface WelcomeComponent extends ActivityComponent {
    // Dagger must bind AppCompatActivity in this graph or through ApplicationComponent for this
    // accessor to compile.
    @Override
    AppCompatActivity activity();

    // Call this after init and before the activity reads its injected members.
    void inject(WelcomeActivity activity);

    static final class Initializer {
        private Initializer() {
        }

        /**
         * ralsavanApplication is unused. The view is bound through WelcomeModule.
         */
        public static WelcomeComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity, ApplicationComponent applicationComponent, WelcomeContract.View v) {
            // The order of these module calls does not matter. build() wires them by type and
            // fails if applicationComponent is missing.
            return DaggerWelcomeComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .welcomeModule(new WelcomeModule(v))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
