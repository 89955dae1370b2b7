/*
 * Declares the roles for creating, editing and deleting partners and for fetching contacts. Most
 * presenter calls have a matching view callback: save ends in saveSuccessful, edit returns the
 * partner to editSuccessful, delete returns the id to deleteSuccessful, and getContactList takes a
 * name and answers through getContactListSuccessful.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract
import java.io.File

class NewPartnerContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<NewPartnerContract.Presenter> {
        fun saveSuccessful()
        fun editSuccessful(partnerBean: PartnerBean)
        fun deleteSuccessful(partnerId: Long)
        fun getContactListSuccessful(contactList: List<PartnerBean>)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun save(partner: PartnerBean)
        fun edit(partner: PartnerBean)
        fun delete(partnerId: Long)
        /**
         * Neither batchSave nor setHandledSelectedImage below has a matching view callback in this
         * contract.
         */
        fun batchSave(partnerList: List<PartnerBean>)
        fun getContactList(name: String)
        fun setHandledSelectedImage(files: List<File>)
    }
}
