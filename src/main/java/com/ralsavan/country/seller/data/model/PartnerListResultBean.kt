/*
 * Carries the same PartnerGroupBean list as PartnerGroupResultBean, but under the resultList name.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class PartnerListResultBean(val resultList: List<PartnerGroupBean>):BaseResultBean()
