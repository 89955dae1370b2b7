/*
 * Builds the Dagger graph for OrderDeliveryActivity, depending on ApplicationComponent for
 * app-wide bindings. Alongside injecting the activity, it publishes repositories, DAOs and data
 * sources for login, login records and country site info through provision methods.
 * Initializer.init passes the activity and the delivery view into module constructors and relies
 * on Dagger to create the argument-free data modules. Objects scoped @PerActivity last for one
 * built component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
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
import com.ralsavan.country.seller.di.module.OrderDeliveryModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , OrderDeliveryModule.class
                , OrderDataModule.class, CountrySiteInfoDataModule.class
                , UserLoginRegisterDataModule.class, UserLoginRecordDataModule.class})
public interface OrderDeliveryComponent extends ActivityComponent {

    // Returns the AppCompatActivity binding that init feeds through ActivityModule.
    AppCompatActivity activity();

    void inject(OrderDeliveryActivity orderDeliveryActivity);

    // Together with the provision methods after it, this lets holders of the component obtain
    // these data objects without field injection. Every listed type must stay bound by the
    // installed modules, or compilation fails. Calls return a shared instance only if the
    // providing method is scoped.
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
         * A new graph is built per call; the delivery view reaches the graph only through
         * OrderDeliveryModule's constructor.
         */
        public static OrderDeliveryComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, OrderDeliveryContract.View mOrderDeliveryView
        ) {
            // Only the activity, delivery and order modules are set here. The site-info and login
            // modules have no-arg constructors, so the generated builder creates them. Omitting
            // applicationComponent makes build() throw IllegalStateException.
            return DaggerOrderDeliveryComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .orderDeliveryModule(new OrderDeliveryModule(mOrderDeliveryView))
                    .orderDataModule(new OrderDataModule())
                    .build();
        }
    }
}
