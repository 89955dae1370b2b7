/*
 * Wires the registration flow. RegisterMainActivity is injected from this component, and each of
 * the three step fragments gets a subcomponent created from it. Initializer.init builds the parent
 * first. The step subcomponents are then made from the returned instance, each with its own step
 * module. Through that parent link, every step can use the data-module bindings and the
 * ApplicationComponent bindings declared here, alongside its own module.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.RegisterMainModule;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                RegisterMainModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface RegisterMainComponent extends ActivityComponent {

    // Injects the hosting activity. Call it once init has returned, and before any step fragment
    // needs its subcomponent.
    void inject(RegisterMainActivity activity);

    // Each call returns a new subcomponent that combines this component's bindings with the given
    // module. The caller supplies the module instance, so it can carry per-fragment values.
    RegisterStepOneComponent registerStepOneComponent(RegisterStepOneModule stepOneModule);

    // Same pattern as step one: a new RegisterStepTwoVerifyComponent for each call, built from the
    // supplied module and this parent's bindings.
    RegisterStepTwoVerifyComponent registerStepTwoVerifyComponent(RegisterStepTwoVerifyModule stepTwoVerifyModule);

    // Same pattern again, for the third step's detail fragment, using the
    // RegisterStepThreeDetailModule that is passed in.
    RegisterStepThreeDetailComponent registerStepThreeDetailComponent(RegisterStepThreeDetailModule stepThreeDetailModule);

    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer(){}

        public static RegisterMainComponent init(RalsavanApplication instance,
                                                 AppCompatActivity activity,
                                                 ApplicationComponent applicationComponent,
                                                 RegisterMainContract.View view) {
            // Every listed module except ActivityModule and RegisterMainModule has its no-argument
            // constructor called here. This means each init call gets fresh module instances, and
            // no module instance is shared with another activity's component.
            return DaggerRegisterMainComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .registerMainModule(new RegisterMainModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
