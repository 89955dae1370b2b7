/*
 * Declares the roles for listing, adding, renaming and deleting partner groups. deleteGroup and
 * editGroup carry a list index next to the group id, and the matching view callbacks receive that
 * index back, so the view learns which row changed. addGroupSuccessful returns nothing, and the
 * group list may arrive as null.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class PartnerGroupContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<PartnerGroupContract.Presenter> {
        fun getGroupListSuccessful(partnerGroupList: List<PartnerGroupBean>?)
        fun addGroupSuccessful()
        fun deleteGroupSuccessful(index: Int)
        fun editGroupSuccessful(newGroupName: String, index: Int)
    }

    interface Presenter : BaseStateConstract.Presenter<PartnerGroupContract.View> {
        fun getGroupList()
        fun addGroup(newGroupName: String)
        fun deleteGroup(groupId: Long, index: Int)
        fun editGroup(groupId: Long, newGroupName: String, index: Int)
    }
}
