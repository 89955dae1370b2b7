/*
 * Builds the per-activity graph for the transaction record screen and injects
 * TransactionRecordActivity. Initializer.init sets only the ApplicationComponent, an
 * ActivityModule for the activity and a TransactionRecordModule for the contract view. The asset,
 * site-info and login data modules are listed but not set, so Dagger creates them itself when
 * building the graph.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.TransactionRecordContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AssetsDataModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.TransactionRecordModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.TransactionRecordActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    TransactionRecordModule::class, AssetsDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class,
    ActivityModule::class
])
/**
 * Extends BaseComponent rather than ActivityComponent, so it declares no activity accessor.
 */
interface TransactionRecordComponent : BaseComponent {

    fun inject(activity: TransactionRecordActivity)

    object Initializer{
        // The arguments come in a different order than in the ActivityComponent-based
        // initializers, with applicationComponent first.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: TransactionRecordContract.View):TransactionRecordComponent{
            return DaggerTransactionRecordComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .transactionRecordModule(TransactionRecordModule(v))
                    .build()
        }
    }
}
