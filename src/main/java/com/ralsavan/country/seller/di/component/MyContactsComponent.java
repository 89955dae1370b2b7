/*
 * Builds the Dagger graph shared by MyContactsActivity and MySubAccountActivity. It depends on
 * ApplicationComponent for app-wide bindings and installs contact, site-info, login-record and
 * login-register modules. Initializer.init passes the activity and a MyContactsContract.View into
 * the modules, then one of the two inject methods fills the matching activity's fields. Bindings
 * scoped @PerActivity live as long as the built component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.MyContactsModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity;
import com.ralsavan.country.seller.presentation.view.activity.MySubAccountActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , MyContactsModule.class, CountrySiteInfoDataModule.class
                , UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface MyContactsComponent extends ActivityComponent {

    // Returns the AppCompatActivity bound in this graph, which init supplies through the
    // ActivityModule constructor.
    AppCompatActivity activity();

    void inject(MyContactsActivity myContactsActivity);

    // Fills MySubAccountActivity from this same graph. Its bindings, including any from
    // MyContactsModule, therefore rest on the MyContactsContract.View given to init, not on a view
    // of its own.
    void inject2(MySubAccountActivity mySubAccountActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Returns a new component on every call. A screen that needs one graph for its lifetime
         * must hold the result.
         */
        public static MyContactsComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, MyContactsContract.View view
        ) {
            // The data modules take no arguments, so creating them here matches what Dagger would
            // do itself. Leaving out applicationComponent makes build() throw
            // IllegalStateException.
            return DaggerMyContactsComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .myContactsModule(new MyContactsModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
