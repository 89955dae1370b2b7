/*
 * Combines an optional asset password, user and region list into one result that extends
 * BaseResultBean.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.data.entity.RegionInfoEntity
import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class AssetPasswordViewResultBean(
    val assetPassword: AssetPasswordBean?,
    val user: UserInfoModel?,
    val regionList:List<RegionInfoEntity>?
) : BaseResultBean(){
}
