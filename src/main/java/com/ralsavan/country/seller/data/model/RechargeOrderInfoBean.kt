/*
 * Describes a recharge order result: an order code, an order info string and a group of payment
 * parameters, all on the shared result base.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class RechargeOrderInfoBean(
    val orderCode: String,
    val orderInfo: String,
    val packageParams: WechatOrderInfo
) : BaseResultBean() {

    /**
     * Every parameter is nullable, so each must be checked before building a payment request.
     */
    data class WechatOrderInfo(
        val appid: String?,
        val partnerid: String?,
        val prepayid: String?,
        val packageValue: String?,
        val noncestr: String?,
        val timestamp: String?,
        val sign: String?
    )
}
