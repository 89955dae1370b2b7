/*
 * A fragment-scoped child graph for WalletActivateFragment that WalletMainComponent creates from a
 * WalletActivateModule; it sees every binding of that parent, including its PerActivity ones.
 */
package com.ralsavan.country.seller.di.component

import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.WalletActivateModule
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.presentation.view.fragment.WalletActivateFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WalletActivateModule::class])
interface WalletActivateComponent : BaseComponent {

    /**
     * 注入 Component 到 [WalletActivateFragment] 中
     */
    fun inject(fragment: WalletActivateFragment)
}
