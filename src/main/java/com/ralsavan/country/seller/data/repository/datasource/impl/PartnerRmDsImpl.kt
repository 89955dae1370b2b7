/*
 * Sends partner requests to the mall API through the RetrofitCore builder inherited from
 * BaseRemoteDataSource, with one PartnerService call per operation. Each method resets the shared
 * builder, sets APIConstants.MALL_API_URL and a partner/ path, then fills the body from its
 * arguments. The calls without files build their request with buildPostObjectData, while save and
 * edit use buildPostJsonAndFiles so that an optional logo file goes along with the partner fields.
 * Every returned Observable is composed with an HttpErrorHandleTransformer, and because the
 * builder is shared, the reset has to precede the other setters in every method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl

import com.ralsavan.country.seller.common.APIConstants
import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.data.model.PartnerListResultBean
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource
import com.ralsavan.country.seller.data.service.PartnerService
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetrofitCore
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.seller.framework.utils.base.UrlUtils

import io.reactivex.Observable

import javax.inject.Inject

class PartnerRmDsImpl @Inject constructor() : BaseRemoteDataSource<PartnerService>(), IPartnerDataSource {

    override fun getPartnerList(userId: Long, keyword: String?): Observable<PartnerListResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/partnerList"))

        retrofitCore.putBody("userId", userId)
        // keyword is nullable and is passed to putBody with no default, unlike groupId and
        // salesmanId in save and edit, which fall back to an empty string.
        retrofitCore.putBody("keyword", keyword)

        return service.getPartnerList(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<PartnerListResultBean>() {})

    }

    /**
     * Sends the partner fields without an id, which edit adds, and attaches the logo from filePath
     * when one is given.
     */
    override fun save(partner: PartnerBean, filePath: String?): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/save"))

        retrofitCore.putBody("firstName", partner.firstName)
        retrofitCore.putBody("lastName", partner.lastName)
        retrofitCore.putBody("birthday", partner.birthday)
        retrofitCore.putBody("email", partner.email)
        retrofitCore.putBody("mobilePrefix", partner.mobilePrefix)
        retrofitCore.putBody("mobile", partner.mobile)
        retrofitCore.putBody("whatsapp", partner.whatsapp)
        retrofitCore.putBody("facebook", partner.facebook)
        retrofitCore.putBody("twitter", partner.twitter)
        // A null groupId is sent as an empty string instead of null. salesmanId gets the same
        // treatment below, while no default is given for the other fields.
        retrofitCore.putBody("groupId", partner.groupId?:"")
        retrofitCore.putBody("groupName", partner.groupName)
        retrofitCore.putBody("salesmanId", partner.salesmanId?:"")
        retrofitCore.putBody("salesmanName", partner.salesmanName)
        retrofitCore.putBody("userId", partner.userId)


        // The logo entry is always put into filesMap. With filePath = null it holds an empty list,
        // giving {logo=[]}, and with one path it gives {logo=[path]}.
        val filesMap = mutableMapOf<String, MutableList<String>>()

        val logoList = mutableListOf<String>()
        if (filePath != null) {
            logoList.add(filePath)
        }
        filesMap.put("logo", logoList)
        // Combines the body fields and the files listed in filesMap into one request body, in
        // place of the buildPostObjectData used by the calls without files.
        val requestBody = retrofitCore.buildPostJsonAndFiles(filesMap)



        return service.save(requestBody).compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})

    }

    override fun batchSave(partnerList: List<PartnerBean>): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/addPartnerList"))

        // The whole list goes under the single key partnerList rather than one field per partner.
        retrofitCore.putBody("partnerList", partnerList)

        return service.batchSave(retrofitCore.buildPostObjectData()).compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Builds the same fields, defaults and logo map as save, but also puts partner.id under the
     * key id and posts to partner/editPartner.
     */
    override fun edit(partner: PartnerBean, filePath: String?): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/editPartner"))

        retrofitCore.putBody("id", partner.id)
        retrofitCore.putBody("firstName", partner.firstName)
        retrofitCore.putBody("lastName", partner.lastName)
        retrofitCore.putBody("birthday", partner.birthday)
        retrofitCore.putBody("email", partner.email)
        retrofitCore.putBody("mobilePrefix", partner.mobilePrefix)
        retrofitCore.putBody("mobile", partner.mobile)
        retrofitCore.putBody("whatsapp", partner.whatsapp)
        retrofitCore.putBody("facebook", partner.facebook)
        retrofitCore.putBody("twitter", partner.twitter)
        // As in save, a null groupId or salesmanId becomes an empty string, and every other field
        // is put as it is.
        retrofitCore.putBody("groupId", partner.groupId?:"")
        retrofitCore.putBody("groupName", partner.groupName)
        retrofitCore.putBody("salesmanId", partner.salesmanId?:"")
        retrofitCore.putBody("salesmanName", partner.salesmanName)
        retrofitCore.putBody("userId", partner.userId)

        val filesMap = mutableMapOf<String, MutableList<String>>()

        val logoList = mutableListOf<String>()
        // As in save, a null filePath still sends a logo entry, but with an empty list.
        if (filePath != null) {
            logoList.add(filePath)
        }
        filesMap.put("logo", logoList)
        val requestBody = retrofitCore.buildPostJsonAndFiles(filesMap)

        return service.edit(requestBody).compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    override fun delete(partnerId: Long): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/deletePartner"))

        // The key here is partnerId, whereas deleteGroup in the group data source uses groupId.
        retrofitCore.putBody("partnerId", partnerId)

        return service.delete(retrofitCore.buildPostObjectData()).compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    override fun movePartnerToNewGroup(newGroupId: Long, partnerIds: String): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/movePartnerToNewGroup"))

        retrofitCore.putBody("newGroupId", newGroupId)
        // partnerIds arrives as one String and is put unchanged; no list handling or joining
        // happens here.
        retrofitCore.putBody("partnerIds", partnerIds)

        return service.movePartnerToNewGroup(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }


    /**
     * Creates the service through createMallService. The !! throws a NullPointerException when no
     * RetrofitCore is given.
     */
    override fun initService(retrofitCore: RetrofitCore?): PartnerService {
        return retrofitCore!!.createMallService(PartnerService::class.java)
    }
}
