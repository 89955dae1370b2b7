/*
 * Builds the per-activity Dagger graph for SwitchAccountListActivity on top of
 * ApplicationComponent. Initializer.init gives the generated builder the application graph, the
 * activity, the switch-account contract view, and region, country-site and login-record and
 * login-register data modules. The activity then calls inject to get its members. This graph has
 * no child component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SwitchAccountModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SwitchAccountListActivity;

import dagger.Component;

/**
 * CountryRegionModule is included here, which the settings and image graphs leave out.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, SwitchAccountModule.class,
                CountryRegionModule.class, CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface SwitchAccountComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity reaches the graph only through the
    // ActivityModule from init.
    @Override
    AppCompatActivity activity();

    // Fills the list activity's @Inject members; until this runs they are unset.
    void inject(SwitchAccountListActivity activity);

    // Holds only the static factory.
    final class Initializer {
        /**
         * Private so the holder class is never constructed.
         */
        private Initializer() {
        }


        public static SwitchAccountComponent init(RalsavanApplication application, AppCompatActivity activity,
                                                  ApplicationComponent applicationComponent,
                                                  SwitchAccountContract.View switchAccountListView) {

            // The view goes into SwitchAccountModule. applicationComponent, activityModule and
            // switchAccountModule must be set, or build() fails.
            return DaggerSwitchAccountComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .switchAccountModule(new SwitchAccountModule(switchAccountListView))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .countryRegionModule(new CountryRegionModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
