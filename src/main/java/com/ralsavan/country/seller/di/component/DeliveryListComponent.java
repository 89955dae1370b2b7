/*
 * Declares the PerActivity Dagger component for DeliveryListActivity. It depends on
 * ApplicationComponent for application-wide objects and installs seven modules covering the
 * activity, the delivery list view, and the product, country site and login data layers.
 * getSubComponent hands those bindings to a DeliveryListSubComponent, and the provision methods
 * let the data-layer objects be read straight from the component. Initializer.init builds it from
 * an activity, the parent component and a contract view.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryListContract;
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
import com.ralsavan.country.seller.di.module.DeliveryListModule;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity;

import dagger.Component;

/**
 * Because ApplicationComponent is a dependency rather than a parent, only the methods that
 * interface exposes are usable here. Scoped bindings live as long as one instance of this
 * component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, DeliveryListModule.class, ProductDataModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface DeliveryListComponent extends ActivityComponent{
    AppCompatActivity activity();
    void inject(DeliveryListActivity deliveryListActivity);
    // Each call makes a new subcomponent around the given module; it shares this component's
    // scoped objects and adds the fragment-level bindings of DeliveryListSubModule.
    DeliveryListSubComponent getSubComponent(DeliveryListSubModule module);

    // 暴露给sub组件的数据层依赖对象
    IProductReposity provideProductRep();
    IProductDataSource provideProductRmDs();
    //for read login info
    IUserLoginRecordReposity provideUserLoginRecordReposity();
    // Each repository is exposed together with its underlying source or DAO, so callers can take
    // either layer.
    IUserLoginRecordDao provideUserLoginRecordDao();
    //re-login
    ILoginRegisterReposity provideLoginRegisterReposity();
    ILoginRegisterDataSource provideLoginRegisterDataSource();
    //country site info dao
    ICountrySiteInfoDao provideCountrySiteInfoDao();
    // The remote source, the DAO and the repository for country site info are all exposed side by
    // side.
    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();
    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    // Static holder only; the private constructor prevents instances.
    final class Initializer{
        private Initializer(){};

        /**
         * Builds the component with new module instances each time; the ralsavanApplication argument
         * is not used here.
         */
        public static DeliveryListComponent init(RalsavanApplication ralsavanApplication,
                                                 AppCompatActivity activity,
                                                 ApplicationComponent applicationComponent,
                                                 DeliveryListContract.View view){
            // Every module is given a new instance, including those the builder could default, and
            // the contract view is wrapped in DeliveryListModule. build() fails with
            // IllegalStateException if a required input is missing, and each setter rejects null.
            return DaggerDeliveryListComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .deliveryListModule(new DeliveryListModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
