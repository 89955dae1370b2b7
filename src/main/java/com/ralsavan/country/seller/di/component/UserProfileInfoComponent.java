/*
 * Declares the Dagger graph for UserProfileInfoActivity, joining the bindings exposed by
 * ApplicationComponent with per-activity modules for the activity, the profile view, site info and
 * login data. Initializer.init builds one instance, after which inject fills the activity's
 * @Inject members. @PerActivity objects are shared only within that instance.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserInfoProfileActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.UserProfileInfoActivity;

import dagger.Component;

/**
 * MainActivityModule is listed but not passed in init, so the generated code creates it. Giving it
 * constructor arguments would make build() throw until init supplies it.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        MainActivityModule.class, //fragment activity宿主Module
        ActivityModule.class, //activity的Module
        //fragment的数据源等Module
        UserInfoProfileActivityModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class
})
public interface UserProfileInfoComponent extends ActivityComponent {
    // Dagger must resolve AppCompatActivity from this graph's modules or from
    // ApplicationComponent, otherwise code generation fails.
    @Override
    AppCompatActivity activity();

    // Until this runs, the activity's injected members are unset, so it belongs before any code
    // that reads them.
    void inject(UserProfileInfoActivity activity);

    static final class Initializer {
        private Initializer() {
        }

        /**
         * ralsavanApplication is accepted but unused. The contract view reaches the graph only
         * through UserInfoProfileActivityModule, so that module is the one that binds it.
         */
        public static UserProfileInfoComponent init(RalsavanApplication ralsavanApplication,
                                                    AppCompatActivity activity,
                                                    ApplicationComponent applicationComponent,
                                                    UserProfileInfoContract.View view) {
            // Each call yields a new graph with its own scoped instances. The builder checks that
            // applicationComponent was set before creating anything.
            return DaggerUserProfileInfoComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .userInfoProfileActivityModule(new UserInfoProfileActivityModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }
}
