/*
 * Builds the graph for SelectCountrySiteInfoActivity from ApplicationComponent, activity,
 * country-site-info, DAO and login data modules. Initializer.init supplies every listed module
 * explicitly: the activity and the SelectCountrySiteInfoContract view are wrapped in their
 * modules, and the rest use no-argument constructors. The returned component is then used to
 * inject the activity.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.ApplicationDaoModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.SelectCountrySiteInfoModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteInfoActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                SelectCountrySiteInfoModule.class,
                ApplicationDaoModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface SelectCountrySiteInfoComponent extends ActivityComponent {

    // Injects the activity's members from the graph that init built.
    void inject(SelectCountrySiteInfoActivity activity);

    // Activity provision required by ActivityComponent, resolved from this graph.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static SelectCountrySiteInfoComponent init(RalsavanApplication instance,
                                                        AppCompatActivity activity,
                                                        ApplicationComponent applicationComponent,
                                                        SelectCountrySiteInfoContract.View view) {
            // Each call builds new module instances, so two activities never share a module object
            // here. Only ApplicationComponent's exposed bindings are common to them.
            return DaggerSelectCountrySiteInfoComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectCountrySiteInfoModule(new SelectCountrySiteInfoModule(view))
                    .applicationDaoModule(new ApplicationDaoModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
