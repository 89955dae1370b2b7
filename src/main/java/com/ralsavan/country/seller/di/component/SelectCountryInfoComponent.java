/*
 * Builds the graph for SelectCountryInfoActivity from ApplicationComponent plus activity,
 * country-info and data modules. It also publishes the login, country-site and login-record data
 * sources, DAOs and repositories through provision methods, so holders of the component can obtain
 * them without field injection. Callers create it through init, which takes the activity and the
 * SelectCountryInfoContract view, and then call inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                SelectCountryInfoModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRegisterDataModule.class,
                UserLoginRecordDataModule.class
        }
)
public interface SelectCountryInfoComponent extends ActivityComponent {

    // Fills the activity's injectable members. The view it sees is the one given to init.
    void inject(SelectCountryInfoActivity activity);

    // Provision methods like this one return whatever the listed modules bind for the type.
    // Repeated calls return one shared object only if that binding is scoped to PerActivity.
    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    // Both DAO provisions resolve inside this component, so the data modules or the parent must
    // bind ICountrySiteInfoDao and IUserLoginRecordDao.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    IUserLoginRecordReposity provideUserLoginRecordReposity();

    IUserLoginRecordDao provideUserLoginRecordDao();

    // Activity provision demanded by ActivityComponent.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static SelectCountryInfoComponent init(RalsavanApplication instance,
                                               AppCompatActivity activity,
                                               ApplicationComponent applicationComponent,
                                               SelectCountryInfoContract.View view) {
            // The three data modules are not set here. Dagger instantiates them itself, and
            // build() throws IllegalStateException if any of them needs constructor arguments, or
            // if applicationComponent is missing.
            return DaggerSelectCountryInfoComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectCountryInfoModule(new SelectCountryInfoModule(view))
                    .build();
        }
    }
}
