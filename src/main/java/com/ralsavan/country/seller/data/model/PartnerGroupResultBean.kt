/*
 * Extends BaseResultBean to carry a list of partner groups as groupList.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class PartnerGroupResultBean(val groupList:List<PartnerGroupBean>):BaseResultBean()
