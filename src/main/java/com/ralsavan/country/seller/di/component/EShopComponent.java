/*
 * Builds the dependency graph for the e-shop screens, injecting either EShopActivity or
 * EShopEditActivity and serving as parent of an OnlineShopComponent. Initializer.init takes its
 * inputs from three places: the application graph as a component dependency, the activity context
 * through ActivityModule, and the presenter view through EShopModule. Bindings scoped @PerActivity
 * are created once per built component, so each init call yields a fresh set.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.EShopModule;
import com.ralsavan.country.seller.di.module.OnlineShopModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.EShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity;

import dagger.Component;

/**
 * From ApplicationComponent only the types it exposes through its own methods are visible here;
 * the modules below add everything else.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                ActivityModule.class,

                EShopDataModule.class,

                EShopModule.class,

                CountryRegionModule.class,

                CountrySiteInfoDataModule.class,

                CategoryDataModule.class,

                UserLoginRecordDataModule.class,

                UserLoginRegisterDataModule.class
        }

)
public interface EShopComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();

    // This provision method and the ones below hand out the site-info, login and login-record
    // objects to code holding the component, or to a component that lists this one as a
    // dependency, without an inject call.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();


    IEShopReposity provideEshopReposity();

    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();


    IUserLoginRecordDao provideUserLoginRecordDao();


    IUserLoginRecordReposity provideUserLoginRecordReposity();



    void inject(EShopActivity eShopActivity);

    // Dagger matches members-injection methods by parameter type, not by name, so inject2 fills
    // EShopEditActivity's @Inject fields just as inject does for EShopActivity.
    void inject2(EShopEditActivity eShopEditActivity);


    // Each call creates a new child graph that sees every binding here plus those of the
    // OnlineShopModule passed in.
    OnlineShopComponent getOnlineShopComponent(OnlineShopModule onlineShopModule);


    final class Initializer {

        private Initializer() {

        }


        public static EShopComponent init(RalsavanApplication application,
                                          AppCompatActivity context,
                                          ApplicationComponent applicationComponent,
                                          EShopContract.View view) {

            // Only ActivityModule, EShopModule and EShopDataModule are set, so build() creates the
            // other listed modules itself, which Dagger can do only for modules with a visible
            // no-argument constructor; build() throws IllegalStateException if
            // applicationComponent was never set.
            return DaggerEShopComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .eShopModule(new EShopModule(view))

                    .eShopDataModule(new EShopDataModule())

                    .build();
        }
    }

}
