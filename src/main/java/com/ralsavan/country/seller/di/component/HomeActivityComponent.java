/*
 * Holds the home screen's dependency graph and acts as parent of its tab graphs: workbench,
 * message, messenger, data and me each get a subcomponent created from it. Initializer.init builds
 * it from the application graph, the activity context and a HomeActivityModule holding the
 * screen's view. The child graphs inherit every binding here and add their own modules. The
 * provision methods expose the e-shop, site-info, login and login-record types to code that holds
 * this component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.HomeConstract;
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
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.AppModuleListSortOrderModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.DataModule;
import com.ralsavan.country.seller.di.module.HomeActivityModule;
import com.ralsavan.country.seller.di.module.MeModule;
import com.ralsavan.country.seller.di.module.MessageModule;
import com.ralsavan.country.seller.di.module.MessengerModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WorkBenchModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;

import dagger.Component;

/**
 * Only five modules are installed at this level. Modules such as WorkBenchModule, OrderDataModule
 * or MeModule enter only the child graph whose factory method takes them.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                ActivityModule.class,

                HomeActivityModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRegisterDataModule.class,

                UserLoginRecordDataModule.class
        }

)
public interface HomeActivityComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();




    // Fills HomeActivity's @Inject fields; run it after init and before the activity reads them.
    void inject(HomeActivity homeActivity);




    //workbench
    WorkBenchComponent getWrokBenchComponent(WorkBenchModule workBenchModule, AppModuleDataModule appModuleDataModule, AppToDoDataModule appToDoDataModule, OrderDataModule orderDataModule, AppModuleListSortOrderModule appModuleListSortOrderModule);

    //message
    MessageComponent getMessageComponent(MessageModule messageModule);

    //messenger
    MessengerComponent getMessengerComponent(MessengerModule messengerModule);

    // Each call returns a new child graph. Objects scoped inside the child are not shared between
    // two calls, while @PerActivity objects from this component are.
    DataComponent getDataComponent(DataModule dataModule);

    //me
    MeComponent getMeComponent(MeModule meModule);

    // This and the provision methods below let code holding the component fetch these
    // repositories, DAOs and data sources directly. A @PerActivity-scoped binding comes back as
    // the same instance the activity received.
    IEShopReposity provideEshopReposity();


    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();


    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();


    IUserLoginRecordDao provideUserLoginRecordDao();


    IUserLoginRecordReposity provideUserLoginRecordReposity();



    final class Initializer {

        /**
         * Private, so Initializer serves only as a holder for the static init method.
         */
        private Initializer() {
        }


        public static HomeActivityComponent init(RalsavanApplication application,
                                                 AppCompatActivity context,
                                                 ApplicationComponent applicationComponent,
                                                 HomeConstract.View view) {

            // Only ActivityModule and HomeActivityModule are set. CountrySiteInfoDataModule and
            // the two user data modules are left for Dagger, which works only if each has a
            // visible no-argument constructor.
            return DaggerHomeActivityComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .homeActivityModule(new HomeActivityModule(view))

                    .build();
        }
    }

}
