/*
 * Wires PaymentForBankCheckCashActivity into Dagger. The graph takes what ApplicationComponent
 * exposes plus seven modules, and the generated DaggerPaymentForBankCheckCashComponent implements
 * this interface. PaymentBankCheckCashModule is the module constructed with the screen's contract
 * view, while the payment, country site info and user login data modules match the set used by the
 * other payment screens. Initializer.init returns a fresh instance, which the activity then passes
 * itself into through inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentBankCheckCashModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForBankCheckCashActivity;

import dagger.Component;

/**
 * Because the component carries PerActivity, any binding with that scope is made on first request
 * and the same object is returned for each later request from this instance.
 */
@PerActivity
@Component(dependencies =  {ApplicationComponent.class},modules =
        {MainActivityModule.class, ActivityModule.class, PaymentBankCheckCashModule.class,
        PaymentDataModule.class, CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class})
public interface PaymentForBankCheckCashComponent extends ActivityComponent {

    // Calling this twice on one component gives the activity the same PerActivity objects again,
    // but new instances for unscoped bindings.
    void inject(PaymentForBankCheckCashActivity paymentForBankCheckCashActivity);

    // Lets holders of the component read the activity binding directly.
    AppCompatActivity activity();

    // Non-instantiable holder for the static init method.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The ralsavanApplication argument is not used. Only the view and the activity shape the
         * graph; the data modules are created empty on every call.
         */
        public static PaymentForBankCheckCashComponent init(RalsavanApplication ralsavanApplication, AppCompatActivity activity,
                                                            ApplicationComponent applicationComponent, PaymentForBankCheckCashContract.View view) {
            // Here paymentDataModule is set before the view module; that order has no effect on
            // the built graph. Leaving out applicationComponent makes build throw
            // IllegalStateException, and passing null to a module setter throws
            // NullPointerException. The module objects created here belong to this component
            // alone.
            return DaggerPaymentForBankCheckCashComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .paymentDataModule(new PaymentDataModule())
                    .paymentBankCheckCashModule(new PaymentBankCheckCashModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
