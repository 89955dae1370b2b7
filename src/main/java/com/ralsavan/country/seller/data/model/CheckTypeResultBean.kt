/*
 * Carries a non-null list of check types plus one non-null check type, inside a BaseResultBean
 * result.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class CheckTypeResultBean(
    val checkTypeList: List<CheckTypeBean>,
    val checkType: CheckTypeBean
) : BaseResultBean(){
    data class CheckTypeBean(
        val id: Long,
        val userId: Long,
        val name: String?,
        val createTime:String?
    )
}
