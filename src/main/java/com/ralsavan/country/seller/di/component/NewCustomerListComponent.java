/*
 * Assembles the Dagger graph for NewCustomerListActivity. It reuses NewCustomerModule for the
 * screen bindings, alongside site-info and login modules and the ApplicationComponent dependency.
 * Initializer.init hands a NewCustomerListContract.View and the activity to module constructors
 * and builds the component; inject then fills the activity's @Inject fields. @PerActivity objects
 * last as long as the built component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.NewCustomerListContract;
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
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerListActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , NewCustomerModule.class, CountrySiteInfoDataModule.class
                , UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface NewCustomerListComponent extends ActivityComponent {

    // Returns the AppCompatActivity binding, supplied through ActivityModule from init's activity
    // argument.
    AppCompatActivity activity();

    void inject(NewCustomerListActivity newCustomerListActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * A new component is returned each time, so the caller keeps it to reuse the same scoped
         * objects.
         */
        public static NewCustomerListComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, NewCustomerListContract.View view
        ) {
            // NewCustomerModule here receives a NewCustomerListContract.View, so its constructor
            // must accept this view type as well as NewCustomerContract.View. A change to that
            // constructor affects both list and single-customer screens.
            return DaggerNewCustomerListComponent.builder()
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
