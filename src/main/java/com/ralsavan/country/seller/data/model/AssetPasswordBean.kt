/*
 * Holds an asset password record's id and mobile number as plain data.
 */
package com.ralsavan.country.seller.data.model

data class AssetPasswordBean(
    val id: Long,
    val mobile: String
) {
}
