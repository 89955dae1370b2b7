/*
 * Declares the dependency graph for MainActivity and acts as parent of SpecialComponent. It is
 * built through the Dagger-generated DaggerMainActivityComponent builder. That builder needs the
 * application graph plus any listed module that Dagger cannot construct on its own.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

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
import com.ralsavan.country.seller.di.module.SpecialModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.presentation.view.activity.MainActivity;

import dagger.Component;

@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                MainActivityModule.class,

                ActivityModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRegisterDataModule.class,

                UserLoginRecordDataModule.class
        }

)
public interface MainActivityComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();




    // Provision methods from here through provideUserLoginRecordReposity hand these seven objects
    // out to code holding the component.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();


    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();


    IUserLoginRecordDao provideUserLoginRecordDao();


    IUserLoginRecordReposity provideUserLoginRecordReposity();

    void inject(MainActivity mainActivity);


    // Each call creates a new SpecialComponent that sees every binding here plus those of
    // SpecialModule.
    SpecialComponent getSpecialComponent(SpecialModule specialModule);



}
