/*
 * Builds the Dagger graph for the arrange-delivery list activity and also acts as parent of a
 * fragment-level subcomponent. init supplies the view through ArrangeDeliveryModule along with new
 * data-module instances, and inject fills the activity. getSubComponent derives a child graph that
 * sees every binding here plus those of ArrangeDeliverySubModule. The provision methods expose the
 * product, login-register, country-site and login-record repositories, data sources and DAOs, so
 * callers can pull them straight from the graph.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.ArrangeDeliveryModule;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity;

import dagger.Component;

/**
 * Bindings scoped PerActivity are single per component instance, and a child made by
 * getSubComponent shares those same instances.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                ArrangeDeliveryModule.class,
                ProductDataModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface ArrangeDeliveryComponent extends ActivityComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Modules with constructor arguments are set explicitly. MainActivityModule is left out,
         * so Dagger must be able to build it itself or build() throws IllegalStateException.
         */
        public static ArrangeDeliveryComponent init(
                RalsavanApplication app,
                AppCompatActivity activity,
                ApplicationComponent applicationComponent,
                ArrangeDeliveryContract.View view) {
            // Each setter rejects null. The ApplicationComponent passed in supplies every
            // application-level binding this graph uses.
            return DaggerArrangeDeliveryComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .arrangeDeliveryModule(new ArrangeDeliveryModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

    @Override
    AppCompatActivity activity();

    void inject(ArrangeDeliveryListActivity arrangeDeliveryListActivity);

    // Each call returns a new child graph that adds the given module's bindings to this
    // component's. Hold one child per fragment if its PerFragment bindings are meant to stay
    // single, because a second call creates a second set.
    ArrangeDeliverySubComponent getSubComponent(ArrangeDeliverySubModule arrangeDeliverySubModule);

    // Dagger resolves each provision method from the listed modules or from ApplicationComponent,
    // and compilation fails if a binding is missing. An unscoped binding gives a new object on
    // every call.
    IProductReposity provideProductRep();

    IProductDataSource provideProductRmDs();

    // These accessors return the same bindings that the modules feed into injection, so an object
    // fetched here and one that was injected agree whenever the binding is scoped.
    ILoginRegisterReposity provideLoginRegisterReposity();
    ILoginRegisterDataSource provideLoginRegisterDataSource();
    ICountrySiteInfoReposity provideCountrySiteInfoRepo();
    ICountrySiteInfoDao provideCountrySiteInfoDao();
    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();
    IUserLoginRecordReposity provideUserLoginRecordReposity();
    IUserLoginRecordDao provideUserLoginRecordDao();
}
