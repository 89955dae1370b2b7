/*
 * Builds the Dagger graph for OrderConfirmOrModifyActivity on top of ApplicationComponent. Beyond
 * injecting the activity, it exposes login, login-record and site-info repositories, DAOs and data
 * sources, so code holding the component can fetch them directly. Initializer.init supplies only
 * the activity, the view and the order modules; the remaining modules are left to Dagger. Objects
 * scoped @PerActivity are created once per component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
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
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderConfirmOrModifyModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , OrderConfirmOrModifyModule.class
                , OrderDataModule.class, CountrySiteInfoDataModule.class
                , UserLoginRegisterDataModule.class, UserLoginRecordDataModule.class})
public interface OrderConfirmOrModifyComponent extends ActivityComponent {

    // Exposes the AppCompatActivity binding, which init passes into ActivityModule.
    AppCompatActivity activity();

    void inject(OrderConfirmOrModifyActivity orderModifyActivity);

    // This and the following provision methods make the modules' repositories, DAOs and data
    // sources reachable from the component itself. Dagger refuses to compile the component if any
    // of these types lose their binding, for example when a module is removed from the list above.
    // Whether repeated calls return one instance depends on how the modules scope them.
    IUserLoginRecordReposity provideUserLoginRecordReposity();

    IUserLoginRecordDao provideUserLoginRecordDao();

    ILoginRegisterReposity provideLoginRegisterReposity();

    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call yields a new component with its own scoped objects. The view is passed to
         * OrderConfirmOrModifyModule's constructor.
         */
        public static OrderConfirmOrModifyComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, OrderConfirmOrModifyContract.View mOrderConfirmAndModifyView
        ) {
            // CountrySiteInfoDataModule, UserLoginRegisterDataModule and UserLoginRecordDataModule
            // are not set on the builder, so Dagger instantiates them through their no-arg
            // constructors, the same constructors other Initializer classes here call explicitly.
            // A missing applicationComponent makes build() throw IllegalStateException.
            return DaggerOrderConfirmOrModifyComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .orderConfirmOrModifyModule(new OrderConfirmOrModifyModule(mOrderConfirmAndModifyView))
                    .orderDataModule(new OrderDataModule())
                    .build();
        }
    }
}
