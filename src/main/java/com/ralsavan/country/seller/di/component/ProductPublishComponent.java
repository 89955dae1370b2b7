/*
 * Declares the Dagger graph for ProductPublishActivity. It joins ApplicationComponent's provision
 * methods with seven modules, including ProductPublishModule, which is built with the screen's
 * contract view, and ProductDataModule, which is also listed by the product detail and management
 * components. Dagger generates DaggerProductPublishComponent, Initializer.init assembles it, and
 * inject fills the activity from the resulting instance.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.ProductPublishModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ProductPublishActivity;

import dagger.Component;

/**
 * PerActivity bindings of the listed modules live exactly as long as the component instance that
 * created them.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, ProductPublishModule.class,
        ProductDataModule.class, CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface ProductPublishComponent extends ActivityComponent {

    // Members injection for the publish screen. It must run before the activity reads any @Inject
    // field, which holds its default value until then.
    void inject(ProductPublishActivity productPublishActivity);

    // Lets holders of the component read the activity binding.
    AppCompatActivity activity();

    // Holder for the static init; it is never instantiated.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. A new graph is built for every call.
         */
        public static ProductPublishComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                          ApplicationComponent applicationComponent, ProductPublishContract.View view) {
            // Module objects are created here, one set per call. Setter order has no effect, and
            // build throws IllegalStateException if applicationComponent was not provided.
            // MainActivityModule has no setter call, so the generated builder has to supply it.
            return DaggerProductPublishComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .productPublishModule(new ProductPublishModule(view))
                    .productDataModule(new ProductDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
