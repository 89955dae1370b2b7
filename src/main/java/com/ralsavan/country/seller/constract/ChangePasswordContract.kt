/*
 * Declares the roles for changing passwords. None of the presenter methods take arguments, so
 * input comes from the view through getOldPassword and getNewPassword. Success is reported through
 * onSubmitSuccess.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class ChangePasswordContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun onSubmitSuccess()
        fun getOldPassword(): String
        fun getNewPassword(): String
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun checkAssetPassword()
        fun assetPasswordView()
        fun assetPasswordEdit()
        fun editLoginPassword()
    }
}
