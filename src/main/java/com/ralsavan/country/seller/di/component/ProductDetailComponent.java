/*
 * Declares the Dagger graph for ProductDetailActivity. It combines ApplicationComponent's
 * provision methods with seven modules: ProductDetailModule, built with the screen's contract
 * view, and ProductDataModule take the place of the payment modules used by the payment screens.
 * Dagger generates DaggerProductDetailComponent, Initializer.init assembles one instance per call,
 * and inject uses that instance to fill the activity.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.ProductDetailModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ProductDetailActivity;

import dagger.Component;

/**
 * Objects scoped PerActivity from these modules are created once for each component instance, so
 * two components built by init never share them.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, ProductDetailModule.class,
        ProductDataModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface ProductDetailComponent extends ActivityComponent {

    // Fills the @Inject members of ProductDetailActivity and its superclasses from this graph.
    // Unscoped bindings are created anew on each call.
    void inject(ProductDetailActivity productDetailActivity);

    // Makes the graph's AppCompatActivity binding available to code holding the component.
    AppCompatActivity activity();

    // Only hosts the static init method; it is never instantiated.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. Every call produces a separate graph with
         * new PerActivity instances.
         */
        public static ProductDetailComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                  ApplicationComponent applicationComponent, ProductDetailContract.View view) {
            // Setter order does not change the result. applicationComponent is mandatory, and
            // without it build throws IllegalStateException. A null module argument throws
            // NullPointerException at the setter.
            return DaggerProductDetailComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .productDetailModule(new ProductDetailModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
