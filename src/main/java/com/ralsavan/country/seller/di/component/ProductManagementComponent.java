/*
 * Creates the Dagger graph for ProductManagementActivity and also acts as the parent of
 * ProductManagementSubComponent, which serves ProductManagementFragment. Besides inject, it
 * exposes DAO, data source and repository types as provision methods, so code holding the
 * component can fetch them directly. getSubComponent derives a child graph that sees all of this
 * component's bindings and adds those of ProductManagementSubModule. Initializer.init must run
 * before any child can be made, and every child taken from one parent shares that parent's
 * PerActivity objects.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductManagementContract;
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
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.ProductManagementModule;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;

import dagger.Component;

/**
 * Objects from these modules that are scoped PerActivity are cached in this component. They reach
 * any subcomponent created by getSubComponent unchanged.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, ProductManagementModule.class,
        ProductDataModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface ProductManagementComponent extends ActivityComponent {

    // Fills the activity's @Inject members; the fragment is injected separately through the
    // subcomponent.
    void inject(ProductManagementActivity productManagementActivity);

    // Provision method for the graph's AppCompatActivity.
    AppCompatActivity activity();

    // Each of these provision methods returns the graph's binding for its type. A scoped binding
    // gives the same object on every call to one component, while an unscoped one is created anew
    // each time.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    IProductReposity provideProductRep();

    IProductDataSource provideProductRmDs();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    IUserLoginRecordDao provideUserLoginRecordDao();

    IUserLoginRecordReposity provideUserLoginRecordReposity();

    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();

    // Subcomponent factory method: each call returns a new ProductManagementSubComponent built
    // with the given subModule. As a result, PerFragment objects belong to that one child, while
    // PerActivity objects stay shared through this parent.
    ProductManagementSubComponent getSubComponent(ProductManagementSubModule subModule);

    // Static-only holder for init.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. getSubComponent can only be called after
         * init has returned the component.
         */
        public static ProductManagementComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                ApplicationComponent applicationComponent, ProductManagementContract.View view) {
            // The component returned here is the parent on which getSubComponent is later called.
            // build needs applicationComponent and throws IllegalStateException without it. The
            // setters may be called in any order.
            return DaggerProductManagementComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .productManagementModule(new ProductManagementModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
