/*
 * Builds the graph for the wallet main activity and acts as the parent of the wallet fragments'
 * graphs. Initializer.init sets the ApplicationComponent, an ActivityModule and a WalletMainModule
 * for the contract view. The asset, site and login data modules are listed but not set, so Dagger
 * creates them. WalletMainActivity injects itself and then asks this component for fragment
 * subcomponents, which reuse its scoped objects.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.WalletMainContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetsDataModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WalletActivateModule
import com.ralsavan.country.seller.di.module.WalletMainModule
import com.ralsavan.country.seller.di.module.WalletModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    WalletMainModule::class, AssetsDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class,
    ActivityModule::class
])
interface WalletMainComponent : BaseComponent {

    fun inject(activity: WalletMainActivity)

    /**
     * Each call creates a new PerFragment child graph from the given module, so a fragment
     * recreated with a new module gets new fragment-scoped objects but keeps the activity's.
     */
    fun walletActivateComponent(walletActivateModule: WalletActivateModule): WalletActivateComponent
    fun walletComponent(walletModule: WalletModule): WalletComponent

    object Initializer{
        /**
         * The returned component holds its own PerActivity cache, so its fragment subcomponents
         * share scoped objects only when they are built from this same instance.
         */
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: WalletMainContract.View):WalletMainComponent{
            return DaggerWalletMainComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .walletMainModule(WalletMainModule(v))
                    .build()
        }
    }
}
