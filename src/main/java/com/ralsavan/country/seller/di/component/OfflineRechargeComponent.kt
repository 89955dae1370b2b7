/*
 * Dagger component for OfflineRechargeActivity, combining ApplicationComponent's exposed bindings
 * with the offline recharge module, the assets, site-info and login data modules, and
 * ActivityModule. Initializer.init creates one instance tied to the activity and its
 * OfflineRechargeContract.View, and inject then fills the activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.OfflineRechargeContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetsDataModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.OfflineRechargeModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.OfflineRechargeActivity

import dagger.Component

/**
 * Only ApplicationComponent's provision methods reach this graph. AssetsDataModule and the other
 * data modules are not set in init, so Dagger must be able to create them or need no instance.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [OfflineRechargeModule::class, AssetsDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class, ActivityModule::class])
@PerActivity
interface OfflineRechargeComponent : BaseComponent {

    /**
     * This must be called before the activity uses its injected fields, which hold nothing from
     * this graph until then.
     */
    fun inject(activity: OfflineRechargeActivity)

    object Initializer {
        // Each call produces a new graph. v enters only through OfflineRechargeModule, and
        // activity only through ActivityModule.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: OfflineRechargeContract.View): OfflineRechargeComponent {
            // build() throws IllegalStateException if applicationComponent, or a module that needs
            // constructor arguments, has not been set.
            return DaggerOfflineRechargeComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .offlineRechargeModule(OfflineRechargeModule(v))
                    .build()
        }
    }
}
