/*
 * Dagger component for AssetCenterActivity that merges ApplicationComponent's exposed bindings
 * with the asset centre module, the site-info and login data modules, and ActivityModule.
 * Initializer.init binds it to a specific activity and view contract, and inject then supplies the
 * activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.AssetCenterContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetCenterModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity

import dagger.Component

/**
 * Unlike the withdrawal screens, this graph lists no withdrawal or assets data module. Any binding
 * needed beyond these modules must come from ApplicationComponent's provision methods.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [AssetCenterModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class, ActivityModule::class])
@PerActivity
interface AssetCenterComponent : BaseComponent {

    fun inject(activity: AssetCenterActivity)

    object Initializer {
        // Each call creates a fresh component, so the caller should keep the result for as long as
        // it wants the same scoped objects.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: AssetCenterContract.View): AssetCenterComponent {
            // applicationComponent and the two argument-taking modules are required by build(),
            // which throws IllegalStateException without them. The data modules are left for
            // Dagger to create.
            return DaggerAssetCenterComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .assetCenterModule(AssetCenterModule(v))
                    .build()
        }
    }
}
