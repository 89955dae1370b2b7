/*
 * Builds the dependency graph for PaymentForEpesaActivity from the bindings ApplicationComponent
 * exposes and seven modules. PaymentForEpesaModule is the module constructed with the screen's
 * contract view. Dagger generates DaggerPaymentForEpesaComponent from the annotations, and
 * Initializer.init returns a new instance of it. That instance then injects the activity. Since
 * init news up the data and user login modules on each call, each component gets its own module
 * objects even though other payment screens list the same module types.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.PaymentForEpesaModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForEpesaActivity;

import dagger.Component;

/**
 * Every module in this list adds its bindings to the graph. A listed module that is not handed to
 * the builder must be one the generated code can create by itself.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, PaymentForEpesaModule.class,
                PaymentDataModule.class, CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface PaymentForEpesaComponent extends ActivityComponent {

    // Dagger fills the activity's injectable members here. Fields marked @Inject must not be
    // private, or the generated code will not compile.
    void inject(PaymentForEpesaActivity paymentForEpesaActivity);

    // Provision method for the AppCompatActivity bound in this graph.
    AppCompatActivity activity();

    // Container for the static init; its private constructor blocks instantiation.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. The component holds the activity and the
         * view, so it should not be kept after the activity is destroyed.
         */
        public static PaymentForEpesaComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                           ApplicationComponent applicationComponent, PaymentForEpesaContract.View view) {
            // Each setter only records a module or dependency for build to wire together, so
            // nothing is created or injected before build and later requests. If
            // applicationComponent is omitted, build fails with IllegalStateException.
            return DaggerPaymentForEpesaComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .paymentDataModule(new PaymentDataModule())
                    .paymentForEpesaModule(new PaymentForEpesaModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
