/*
 * Holds one withdrawal-info result: the account balance, one rule record and four optional lists
 * of checks, withdrawal items, places and banks, each described by a nested type. It extends
 * BaseResultBean, so it carries whatever that base holds alongside these fields. Every top-level
 * property is nullable, so a reader must handle absent lists as well as empty ones. Money values
 * are kept as strings throughout rather than numbers.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

/**
 * As a data class, its equals, hashCode and copy cover only the six constructor properties, not
 * any state inherited from BaseResultBean.
 */
data class WithdrawInfoBean(
        //账户余额
        val balance: String?,
        //提现规则
        val wrules: Wrules?,
        //支票规则
        val checkList: List<CheckBean>?,
        //提现方式
        val itemList: List<ItemBean>?,
        //dropping place
        val placeList: List<PlaceBean>?,

        val bankList:List<BankBean>?) : BaseResultBean() {

    /**
     * Only id is non-null here; withdrawDay and withdrawFrequency are free text, so nothing in
     * this type checks their format.
     */
    data class Wrules(val id: Long,
                      val isEnable: Int?,
                      val withdrawDay: String?,
                      val withdrawFrequency: String?,
                      //用户类型
                      val userType: Int?,
                      //角色 id
                      val roleIds: String?,

                      val remark: String?)

    /**
     * minAmount, maxAmount, fee and feeRate are strings, so any range check or fee calculation
     * must parse them first and decide what a null or unparsable value means.
     */
    data class ItemBean(val id: Long,
                        val withdrawId: Long?,
                        //提现种类
                        val withdrawType: Int?,
                        //手续费种类
                        val feeType: Int?,
                        val fee: String?,//扣除的费用
                        //百分比
                        val feeRate: String?,

                        //最小提现金额
                        val minAmount: String?,
                        //最大提现金额
                        val maxAmount: String?)

    /**
     * A plain class rather than a data class, so two instances with the same values are not equal
     * and there is no copy. id, initAmount and balance have private setters, so callers can read
     * them but only this class can assign them.
     */
    class BankBean {
        var bankName: String? = null
        var realName: String? = null
        var contactName: String? = null
        var swiftCode: String? = null
        var bankAddress: String? = null
        var contactEmail: String? = null
        var accountNumber: String? = null
        var accountName: String? = null
        var contactMobilePrefix: String? = null
        var contactMobile: String? = null
        var remark: String? = null
        var id: Long? = null
            private set
        var initAmount: Int? = null
            private set
        var balance: String? = null
            private set
        var userId: Long? = null
        var userName: String? = null
    }

    /**
     * Like BankBean, it is compared by identity. Here swiftCode and bankAddress are also read-only
     * from outside, alongside id, initAmount and balance.
     */
    class CheckBean {
        var bankName: String? = null
        var checkTypeId: Long? = null
        var checkTitle: String? = null
        var contactName: String? = null
        var swiftCode: String? = null
            private set
        var bankAddress: String? = null
            private set
        var contactEmail: String? = null
        var contactMobile: String? = null
        var contactMobilePrefix: String? = null
        var remark: String? = null
        var id: Long? = null
            private set
        var initAmount: Int? = null
            private set
        var balance: String? = null
            private set
        var accountName: String? = null
        var userId: Long? = null
        var userName: String? = null
    }

    /**
     * Both id and providerUserId are non-null, while collectingQuoteId, countryId, provinceId and
     * cityId are nullable Ints.
     */
    data class PlaceBean(val id: Long,
                         //报价单 id
                         val collectingQuoteId: Int?,
                         //店铺名称
                         val name: String?,
                         //联系人
                         val contactor: String?,
                         //支持的支付方式
                         val paymentSupported: String?,
                         //联系电话
                         val contactorTel: String?,
                         //联系电话(国际)
                         val contactorMobile: String?,
                         //国籍 id
                         val countryId: Int?,
                         //电话前缀
                         val phonePrefix: String?,
                         //国籍名称
                         val countryName: String?,
                         //省份 id
                         val provinceId: Int?,
                         //省份名称
                         val provinceName: String?,
                         //城市 id
                         val cityId: Int?,
                         //城市名称
                         val cityName: String?,
                         //地址
                         val address: String?,
                         val providerUserId: Long)
}
