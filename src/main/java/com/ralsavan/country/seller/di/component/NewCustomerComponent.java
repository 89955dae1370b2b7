/*
 * Assembles the Dagger graph for NewCustomerActivity. App-wide bindings come through the
 * ApplicationComponent dependency, and the screen's bindings come from NewCustomerModule plus
 * site-info and login modules. Initializer.init puts the activity and the NewCustomerContract.View
 * into module constructors and builds the component, after which inject fills the activity.
 * Objects scoped @PerActivity are shared only within one built component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.NewCustomerModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , NewCustomerModule.class, CountrySiteInfoDataModule.class
                , UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface NewCustomerComponent extends ActivityComponent {

    // Hands out the graph's AppCompatActivity binding, which comes in through ActivityModule's
    // constructor in init.
    AppCompatActivity activity();

    void inject(NewCustomerActivity newCustomerActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Builds a fresh graph per call. The view is the only screen-specific input and is passed
         * to NewCustomerModule.
         */
        public static NewCustomerComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, NewCustomerContract.View view
        ) {
            // build() throws IllegalStateException if the applicationComponent dependency is
            // missing. Modules absent from this chain, such as MainActivityModule, must be
            // creatable by Dagger itself for build() to succeed.
            return DaggerNewCustomerComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .newCustomerModule(new NewCustomerModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
