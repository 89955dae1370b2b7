/*
 * Models a wallet response: BaseResultBean fields plus an optional nested record for one user's
 * wallet.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class WalletInfoResultBean(
        val data: WalletInfoBean?
) : BaseResultBean() {
    /**
     * Every field is nullable, and amounts are kept as strings.
     */
    data class WalletInfoBean(
            val id: Long?,
            val balance: String?,
            val currencyUnit: String?,
            val userId: Long?,
            val userName: String?,
            val mobile: String?,
            val email: String?,
            val isFroze: Int?,
            val frozeBalance: String?
    )
}
