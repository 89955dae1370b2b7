/*
 * Builds the per-activity Dagger graph for SettingActivity on top of ApplicationComponent.
 * Initializer.init passes the application graph, the activity, the settings contract view and new
 * data-module instances to the generated builder. The activity then calls inject so that its
 * members come from this graph. No child component is defined here.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SettingModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;

import dagger.Component;

/**
 * PerActivity means scoped objects are shared within one component instance and are not shared
 * with the graph of the next init call.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, SettingModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface SettingComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity is supplied only through the ActivityModule
    // created in init.
    @Override
    AppCompatActivity activity();

    // Injects the activity's @Inject members, which stay unset before this call.
    void inject(SettingActivity settingActivity);

    // Holds only the static factory.
    final class Initializer {
        /**
         * Private, so the holder is never constructed.
         */
        private Initializer() {
        }


        public static SettingComponent init(RalsavanApplication application, AppCompatActivity activity,
                                            ApplicationComponent applicationComponent, SettingContract.View setActivityView) {

            // The view is wrapped in SettingModule so the graph can provide the settings contract
            // view. applicationComponent, activityModule and settingModule are required; without
            // any of them build() fails.
            return DaggerSettingComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .settingModule(new SettingModule(setActivityView))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
