/*
 * Carries a list of transaction records, where each record keeps its balance, amount and time as
 * strings next to a currency unit.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

/**
 * The list type is non-null, unlike every field of each record inside it.
 */
data class TransactionRecordResultBean(val dataList: List<TransactionRecordBean>) : BaseResultBean() {

    data class TransactionRecordBean(
        /*
        * id,bizType,bizTypeStr,closingBalance,createTime,currencyUnit,transactionAmount
        * */
        val id: Long?,
        val bizType: Int?,
        val bizTypeStr: String?,
        val closingBalance: String?,
        val createTime: String?,
        val currencyUnit: String?,
        val transactionAmount: String?
    )
}
