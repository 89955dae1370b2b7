/*
 * Declares the roles for topping up the wallet. Settings load through getRechargeSettingInfo and
 * return a RechargeSettingBean. getOrderInfo takes an integer pay type and the amount as a string,
 * and the view learns of success through rechargeSuccess.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WalletRechargeContract {

    interface View : BaseStateConstract.View<Presenter> {
        fun getRechargeSettingInfoSuccess(rechargeSettingBean: RechargeSettingBean)
        fun rechargeSuccess()
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getRechargeSettingInfo()
        fun queryWeChatRechargeResult()
        fun getOrderInfo(payType: Int, transAmount: String)
    }
}
