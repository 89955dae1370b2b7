/*
 * Builds the dependency graph that injects FunctionListSettingActivity. Initializer.init combines
 * the application graph, an ActivityModule around the activity and a FunctionSettingModule holding
 * the screen's view. It also passes new function and app-module data modules and leaves the
 * remaining listed modules for Dagger to create.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.FunctionDataModule;
import com.ralsavan.country.seller.di.module.FunctionSettingModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.FunctionListSettingActivity;

import dagger.Component;

@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                MainActivityModule.class,

                ActivityModule.class,

                FunctionSettingModule.class,

                FunctionDataModule.class,

                AppModuleDataModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRecordDataModule.class,

                UserLoginRegisterDataModule.class
        }

)
public interface FunctionSettingComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();




    // Fills the activity's @Inject fields; call it once the component is built and before the
    // activity reads them.
    void inject(FunctionListSettingActivity functionListSettingActivity);






    final class Initializer {

        /**
         * Private, so Initializer serves only as a holder for the static init method.
         */
        private Initializer() {

        }


        public static FunctionSettingComponent init(RalsavanApplication application,
                                                    AppCompatActivity context,
                                                    ApplicationComponent applicationComponent,
                                                    FunctionListSettingContract.View view) {

            // MainActivityModule, CountrySiteInfoDataModule and the two user data modules are not
            // set, so build() creates them itself, which Dagger can do only when each has a
            // visible no-argument constructor.
            return DaggerFunctionSettingComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .functionSettingModule(new FunctionSettingModule(view))

                    .functionDataModule(new FunctionDataModule())

                    .appModuleDataModule(new AppModuleDataModule())

                    .build();
        }
    }

}
