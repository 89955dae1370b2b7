/*
 * Builds the graph for SelectCountrySiteActivity from ApplicationComponent and seven modules,
 * including e-shop, DAO, country-site and login data. Initializer.init wraps the activity and the
 * SelectCountrySiteContract view in their modules and explicitly creates four of the no-argument
 * data modules. Callers then pass the activity to inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.ApplicationDaoModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.SelectCountrySiteModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                SelectCountrySiteModule.class,
                EShopDataModule.class,
                ApplicationDaoModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface SelectCountrySiteComponent extends ActivityComponent {

    // Injects the activity's members. The view used by SelectCountrySiteModule is the one given to
    // init.
    void inject(SelectCountrySiteActivity activity);

    // Activity provision required by ActivityComponent, resolved from this graph.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static SelectCountrySiteComponent init(RalsavanApplication instance,
                                               AppCompatActivity activity,
                                               ApplicationComponent applicationComponent,
                                               SelectCountrySiteContract.View view) {
            // EShopDataModule is listed in the annotation but not set on the builder. Dagger must
            // therefore create it itself, and build() throws IllegalStateException if it cannot.
            // Each init call gets its own instances of the modules created here.
            return DaggerSelectCountrySiteComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectCountrySiteModule(new SelectCountrySiteModule(view))
                    .applicationDaoModule(new ApplicationDaoModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
