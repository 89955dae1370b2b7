/*
 * Gives each partner form mode an integer entrance code and a title string resource.
 */
package com.ralsavan.country.seller.common.types

import com.ralsavan.country.seller.R

enum class NewPartnerType(val entrance: Int, val title: Int) {
    PARTNER_NEW(0, R.string.new_partner_title),
    PARTNER_EDIT(1, R.string.edit_partner_title)
}
