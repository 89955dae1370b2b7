/*
 * Declares the roles for activating the wallet with an SMS check code. Apart from
 * checkSMSCheckCode, the presenter methods take no arguments, so the passwords, mobile number and
 * type come from the view's getters. The view also stores an integer type through setType.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WalletActivateContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun getTransactionPassword(): String
        fun getConfirmPassword(): String
        fun getMobile(): String

        fun getType(): Int
        fun setType(type: Int)
        fun onSubmitSuccess()
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun sendSMSCheckCode()
        fun checkSMSCheckCode(captchaValue: String)
        fun assetPasswordView()
    }
}
