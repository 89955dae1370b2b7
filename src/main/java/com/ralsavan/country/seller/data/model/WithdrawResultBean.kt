/*
 * Models a withdrawal list response: BaseResultBean fields, a total count and an optional list of
 * withdrawal records.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class WithdrawResultBean(
        val totalCount: Int?,
        val worderList: List<WithdrawBean>?
) : BaseResultBean() {

    /**
     * Unlike the other fields, id, withdrawCode, withdrawType and status are non-null, and amounts
     * are strings rather than numbers.
     */
    data class WithdrawBean(
            val id: Long,
            val withdrawCode: Long,
            val withdrawType: Int,
            val totalAmount: String?,
            val withdrawAmount: String?,
            val balance: String?,
            val serviceAmount: String?,
            val accountId: Long?,
            val receiptAccount: String?,
            val address: String?,
            val appointmentTime: String?,
            val withdrawUserId: Long?,
            val createTime: String?,
            val status: Int,
            val loanAmount: String?
    )
}
