/*
 * Builds the Dagger graph for OrderMGActivity and also serves as parent to OrderMGSubComponent,
 * which fragments use. Shared bindings come from ApplicationComponent, and order, site-info and
 * login modules supply the rest. Provision methods expose the data objects, and
 * getMessageComponent creates child graphs that see everything this component binds.
 * Initializer.init supplies the activity, the view and the order modules, and Dagger creates the
 * other data modules.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderMGContract;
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
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderMGModule;
import com.ralsavan.country.seller.di.module.OrderMGSubModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , OrderMGModule.class
                , OrderDataModule.class, CountrySiteInfoDataModule.class
                , UserLoginRegisterDataModule.class, UserLoginRecordDataModule.class})
public interface OrderMGComponent extends ActivityComponent {

    // Exposes the AppCompatActivity binding, which init passes into ActivityModule.
    AppCompatActivity activity();

    void inject(OrderMGActivity orderMGActivity);

    // This and the next provision methods let holders of the component reach login, login-record
    // and site-info objects directly. Each type must remain bound, or the component fails to
    // compile. Sharing between calls depends on the scopes in the modules.
    IUserLoginRecordReposity provideUserLoginRecordReposity();

    IUserLoginRecordDao provideUserLoginRecordDao();

    ILoginRegisterReposity provideLoginRegisterReposity();

    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    // The caller supplies the OrderMGSubModule instance. The returned child sees all bindings of
    // this component plus its own modules, and each call creates a new child whose PerFragment
    // objects are not shared with other calls.
    OrderMGSubComponent getMessageComponent(OrderMGSubModule messageModule);

    final class Initializer {
        private Initializer() {
        }

        /**
         * A new parent graph is built per call; child components come from the instance this
         * returns.
         */
        public static OrderMGComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, OrderMGContract.View mOrderMGView
        ) {
            // Site-info and login modules are left unset, so Dagger constructs them with their
            // no-arg constructors. build() throws IllegalStateException when applicationComponent
            // is missing.
            return DaggerOrderMGComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .orderMGModule(new OrderMGModule(mOrderMGView))
                    .orderDataModule(new OrderDataModule())
                    .build();
        }
    }
}
