/*
 * Dagger component for ChangePasswordActivity, built from ApplicationComponent's exposed bindings
 * plus the change-password module, the assets, site-info and login data modules, and
 * ActivityModule. Initializer.init ties one instance to the activity and its
 * ChangePasswordContract.View, and inject then populates the activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.ChangePasswordContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetsDataModule
import com.ralsavan.country.seller.di.module.ChangePasswordModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity

import dagger.Component

/**
 * AssetsDataModule is listed but not set in init. Dagger must be able to instantiate it, and the
 * site-info and login modules, without arguments, or they must need no instance.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [ChangePasswordModule::class, AssetsDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class, ActivityModule::class])
/**
 * Scoped bindings are single per component instance, not across separate activities.
 */
@PerActivity
interface ChangePasswordComponent : BaseComponent {

    /**
     * This must run before any injected field of the activity is used.
     */
    fun inject(activity: ChangePasswordActivity)

    object Initializer {
        // A new component comes back on each call. The view reaches the graph through
        // ChangePasswordModule, and the activity through ActivityModule.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: ChangePasswordContract.View): ChangePasswordComponent {
            // build() throws IllegalStateException when applicationComponent, or a module that
            // cannot be created without arguments, is missing.
            return DaggerChangePasswordComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .changePasswordModule(ChangePasswordModule(v))
                    .build()
        }
    }
}
