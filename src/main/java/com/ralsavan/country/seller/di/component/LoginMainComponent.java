/*
 * Builds the login screen's dependency graph, which also acts as parent of the login fragment's
 * graph. Initializer.init builds it from the application graph, the activity context and a
 * LoginMainModule holding the view. LoginMainActivity is injected from it. The fragment graph is
 * then created through loginFragmentComponent, adding LoginFragmentModule and EShopDataModule on
 * top of every binding here.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.LoginMainContract;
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
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.LoginFragmentModule;
import com.ralsavan.country.seller.di.module.LoginMainModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;

import dagger.Component;

/**
 * EShopDataModule is not installed at this level, so e-shop data bindings exist only inside the
 * fragment's child graph.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                ActivityModule.class,

                LoginMainModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRegisterDataModule.class,

                UserLoginRecordDataModule.class
        }

)
public interface LoginMainComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();



    // This and the provision methods below hand out these seven types without member injection.
    // Any @PerActivity-scoped one comes back as the same instance on every call.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();


    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();


    IUserLoginRecordDao provideUserLoginRecordDao();


    IUserLoginRecordReposity provideUserLoginRecordReposity();




    // Fills the activity's @Inject fields; run it after init and before they are read.
    void inject(LoginMainActivity loginMainActivity);

    // 依赖的子Component
    LoginFragmentComponent loginFragmentComponent(LoginFragmentModule loginFragmentModule,
                                                  EShopDataModule eShopDataModule);




    final class Initializer {

        private Initializer() {

        }


        public static LoginMainComponent init(RalsavanApplication application,
                                              AppCompatActivity context,
                                              ApplicationComponent applicationComponent,
                                              LoginMainContract.View view) {

            // Only ActivityModule and LoginMainModule are set. The three data modules are left for
            // Dagger to create, which needs a visible no-argument constructor on each.
            return DaggerLoginMainComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .loginMainModule(new LoginMainModule(view))

                    .build();
        }
    }

}
