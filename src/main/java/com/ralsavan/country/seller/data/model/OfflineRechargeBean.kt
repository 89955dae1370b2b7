/*
 * Groups a nullable summary map, a mutable list of collecting places and a region list into one
 * BaseResultBean result.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.data.entity.RegionInfoEntity
import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class OfflineRechargeBean(
    val dataMap: DataMapBean?,
    val collectingPlaces: MutableList<CollectingPlacesBean>?,
    val regions: List<RegionInfoEntity>?
) : BaseResultBean(){
    /**
     * Summary fields are all nullable, and rechargeAmount is kept as a String rather than a
     * number.
     */
    data class DataMapBean(
        val name: String?,
        val providerCompanyName: String?,
        val provinceName: String?,
        val rechargeAmount: String?
    )
    /**
     * Every collecting-place field is nullable, so callers must handle missing values.
     */
    data class CollectingPlacesBean(
        val address: String?,
        val contactorMobile: String?,
        val contactorTel: String?,
        val name: String?,
        val providerCompanyName: String?,
        val provinceName: String?
    )
}
