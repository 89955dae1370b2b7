/*
 * Wraps one recharge setting in a result bean, and the setting itself may be null.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class RechargeSettingBean(val wrs: SettingBean?) : BaseResultBean() {

    /**
     * Every field is nullable, and isEnabled and isCanRecharge are Ints rather than Booleans, so
     * callers compare the numbers themselves.
     */
    data class SettingBean(
        /*
        * id,isEnabled,period,maxNumber,minAmount,maxAmount,remark,isCanRecharge
        * */
        val id: Long?,
        val isEnabled: Int?,
        val period: String?,
        val maxNumber: String?,
        val minAmount: Int?,
        val maxAmount: Int?,
        val remark: String?,
        val isCanRecharge: Int?,
        val userType: Int?,
        val rate: Double?
    )
}
