/*
 * Holds one partner's contact, group and salesman details; Serializable lets Java serialization
 * carry whole instances.
 */
package com.ralsavan.country.seller.data.model

import java.io.Serializable

/**
 * Only mobile and userId must be non-null; isChecked defaults to false.
 */
data class PartnerBean(
    val id: Long?,
    var name: String?,
    var firstName: String?,
    var lastName: String?,
    var birthday: String?,
    var email: String?,
    var mobilePrefix: String?,
    var mobile: String,
    var whatsapp: String?,
    var facebook: String?,
    var twitter: String?,
    var groupId: Long?,
    var groupName: String?,
    var salesmanId: Long?,
    var salesmanName: String?,
    var logoUrl: String?,
    val userId: Long,
    var isChecked: Boolean = false
):Serializable
