/*
 * Lists withdrawal methods, each with an integer code from 0 to 3 and a title resource.
 */
package com.ralsavan.country.seller.common.types

import com.ralsavan.country.seller.R

enum class WithdrawType(val withdrawType: Int, val title: Int) {
    M_PESA(0, R.string.m_pesa),
    CASH(1, R.string.cash),
    BANK(2, R.string.bank),
    CHECK(3, R.string.check)
}
