/*
 * Assembles the per-activity graph for the wallet recharge screen and injects it into
 * WalletRechargeActivity. Initializer.init passes in the ApplicationComponent, an ActivityModule
 * built around the activity, and a WalletRechargeModule built around the contract view. The asset,
 * site-info and login data modules are listed but are not set on the builder, so Dagger constructs
 * them while building the graph.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.WalletRechargeContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetsDataModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WalletRechargeModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    WalletRechargeModule::class, AssetsDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class,
    ActivityModule::class
])
interface WalletRechargeComponent : BaseComponent {

    fun inject(activity: WalletRechargeActivity)

    object Initializer{
        // Each call creates a separate component, so scoped objects are not shared between two
        // recharge screens.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: WalletRechargeContract.View):WalletRechargeComponent{
            return DaggerWalletRechargeComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .walletRechargeModule(WalletRechargeModule(v))
                    .build()
        }
    }
}
