/*
 * Distinguishes managing partner groups from selecting one, each with an integer entrance code and
 * a title string resource.
 */
package com.ralsavan.country.seller.common.types

import com.ralsavan.country.seller.R

enum class PartnerGroupType(val entrance: Int, val title: Int) {
    PARTNER_MANAGE_GROUP(0, R.string.partner_manage_group_title),
    PARTNER_SELECT_GROUP(1, R.string.partner_select_group_title)
}
