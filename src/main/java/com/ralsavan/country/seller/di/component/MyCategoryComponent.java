/*
 * Builds the per-activity Dagger graph for MyCategoryActivity as a standalone component. Shared
 * bindings come from ApplicationComponent, and screen and data bindings come from seven modules.
 * Initializer.init feeds the activity, the view and fresh module instances into the generated
 * builder, and inject then fills the activity's @Inject fields. Bindings scoped @PerActivity are
 * created once per built component, so each init call yields an independent set.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.MyCategoryDataModule;
import com.ralsavan.country.seller.di.module.MyCategoryModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.MyCategoryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class
                , MyCategoryModule.class, MyCategoryDataModule.class, CountrySiteInfoDataModule.class
                , UserLoginRecordDataModule.class, UserLoginRegisterDataModule.class})
public interface MyCategoryComponent extends ActivityComponent {

    // Exposes the graph's AppCompatActivity binding to holders of the component; init hands the
    // activity to ActivityModule's constructor.
    AppCompatActivity activity();

    void inject(MyCategoryActivity myCategoryActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a new component, so a caller that wants one shared graph must keep the
         * returned instance. The view becomes MyCategoryModule's constructor argument, which puts
         * the screen into the graph.
         */
        public static MyCategoryComponent init(RalsavanApplication appContext, AppCompatActivity activity
                , ApplicationComponent applicationComponent, MyCategoryContract.View view
        ) {
            // The generated build() throws IllegalStateException when applicationComponent is
            // unset. MainActivityModule is not passed here; Dagger creates such a module itself
            // when it can, and otherwise build() fails as well.
            return DaggerMyCategoryComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .myCategoryModule(new MyCategoryModule(view))
                    .myCategoryDataModule(new MyCategoryDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
