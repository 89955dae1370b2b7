/*
 * Declares the PerActivity Dagger component behind DeliveryNoticesListActivity. It takes
 * application-wide objects from ApplicationComponent and installs modules for the activity, the
 * notices view, and the product, country site and login data layers. Through getSubComponent it
 * builds a DeliveryNoticesSubComponent that inherits those bindings for the list fragment. The
 * provision methods expose repositories, data sources and DAOs directly, and Initializer.init
 * assembles the whole graph from an activity, the parent component and a contract view.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.DeliveryNoticesModule;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity;

import dagger.Component;

/**
 * The ApplicationComponent dependency contributes only the methods it declares. PerActivity ties
 * scoped bindings to one instance of this component, so a new init call starts a new set.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, DeliveryNoticesModule.class,
                        ProductDataModule.class, CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                        UserLoginRegisterDataModule.class})
public interface DeliveryNoticesComponent extends ActivityComponent{
    AppCompatActivity activity();
    void inject(DeliveryNoticesListActivity deliveryNoticesListActivity);
    // Returns a new subcomponent for each module passed; the fragment it injects can use
    // DeliveryNoticesSubModule bindings as well as every binding installed here.
    DeliveryNoticesSubComponent getSubComponent(DeliveryNoticesSubModule module);

    // 暴露给sub组件的数据层依赖对象
    IProductReposity provideProductRep();
    IProductDataSource provideProductRmDs();
    //for read login info
    IUserLoginRecordReposity provideUserLoginRecordReposity();
    // Both the login record repository and its DAO are exposed, so a subcomponent consumer can
    // read login data at either level.
    IUserLoginRecordDao provideUserLoginRecordDao();

    //re-login
    ILoginRegisterReposity provideLoginRegisterReposity();
    ILoginRegisterDataSource provideLoginRegisterDataSource();

    //国家信息
    ICountrySiteInfoDao provideCountrySiteInfoDao();
    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();
    // Country site info is available as a DAO, a remote source and a repository, matching the
    // three layers above.
    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    // Holds only the static init method; its private constructor stops instantiation.
    final class Initializer{
        private Initializer(){};

        /**
         * Makes a fresh graph with new module instances on each call; ralsavanApplication is
         * accepted but not passed to any module.
         */
        public static DeliveryNoticesComponent init(RalsavanApplication ralsavanApplication,
                                                    AppCompatActivity activity,
                                                    ApplicationComponent applicationComponent,
                                                    DeliveryNoticesContract.View view){
            // Passes a new instance of every module instead of relying on builder defaults, and
            // wraps the view in DeliveryNoticesModule. A null applicationComponent or
            // activity-side input is rejected by the builder before any object is created.
            return DaggerDeliveryNoticesComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .deliveryNoticesModule(new DeliveryNoticesModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
