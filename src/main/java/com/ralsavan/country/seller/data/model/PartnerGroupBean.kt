/*
 * Groups partners under an id and name with a nested PartnerBean list; isChecked defaults false.
 */
package com.ralsavan.country.seller.data.model

data class PartnerGroupBean(val id:Long,var name:String,val groupId:Long,var groupName:String,
                            val type:Boolean,val userId:Long,
                            val partnerList:List<PartnerBean>,var isChecked:Boolean=false)
