/*
 * Declares the roles for listing partners and moving some of them into another group. The list
 * arrives as PartnerGroupBean groups rather than as a flat list of partners. A move ends in
 * movePartnerToNewGroupSuccessful, which carries no data.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class PartnerListContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<PartnerListContract.Presenter> {
        fun getPartnerListSuccessful(partnerGroupList: List<PartnerGroupBean>)
        fun movePartnerToNewGroupSuccessful()
    }

    interface Presenter : BaseStateConstract.Presenter<PartnerListContract.View> {
        /**
         * Accepts a null keyword.
         */
        fun getPartnerList(keyword: String?)
        /**
         * Partner ids are passed as one string.
         */
        fun movePartnerToNewGroup(newGroupId: Long, partnerIds: String)
    }
}
