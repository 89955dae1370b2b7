/*
 * Builds the Dagger graph for ProductKeywordActivity. It uses ProductKeywordDataModule rather than
 * the ProductDataModule used by the other product screens, and pairs it with ProductKeywordModule,
 * which is constructed with the contract view. Country site info and user login modules and the
 * exposed bindings of ApplicationComponent make up the rest. The generated
 * DaggerProductKeywordComponent is assembled by Initializer.init, and inject fills the activity
 * from it.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductKeywordDataModule;
import com.ralsavan.country.seller.di.module.ProductKeywordModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ProductKeywordActivity;

import dagger.Component;

/**
 * Bindings scoped PerActivity in these modules are cached inside this component instance. Any type
 * the activity needs must come from one of these modules or from ApplicationComponent's provision
 * methods, or the graph will not compile.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, ProductKeywordModule.class,
        ProductKeywordDataModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface ProductKeywordComponent extends ActivityComponent {

    // Members injection for the keyword screen. It fills only members declared on
    // ProductKeywordActivity and its superclasses.
    void inject(ProductKeywordActivity productKeywordActivity);

    // Exposes the AppCompatActivity binding of this graph.
    AppCompatActivity activity();

    // Static holder whose private constructor prevents instances.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. The component holds a reference to both the
         * activity and the view.
         */
        public static ProductKeywordComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                            ApplicationComponent applicationComponent, ProductKeywordContract.View view) {
            // The builder only stores each argument, so the order here is free. build requires
            // applicationComponent and throws IllegalStateException without it, while
            // MainActivityModule is left to the generated builder.
            return DaggerProductKeywordComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .productKeywordModule(new ProductKeywordModule(view))
                    .productKeywordDataModule(new ProductKeywordDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
