/*
 * Declares a single presenter call, assetPasswordView, and a single view call,
 * toWalletActivateFragment.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WalletMainContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun toWalletActivateFragment()
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun assetPasswordView()
    }
}
