/*
 * Mutable request bean for saving a withdrawal. Each field starts as null and is set one by one
 * before the bean is sent.
 */
package com.ralsavan.country.seller.data.model

import com.ralsavan.country.seller.framework.bean.BaseResultBean

class SaveWithdrawBean : BaseResultBean() {

    /*
     * 请求参数：
     *[{"withdrawUserId":3,"withdrawType":102,"withdrawAmount":100,"receiptAccount":"122131","appointmentTime":"2018-02-08 17:14:15","address":"12312321","userName":"123123","accountId":3}]
     */

    var withdrawUserId: Long? = null
    var withdrawType: Int? = null
    /**
     * The amount is held as text, while the sample above writes it as a bare number.
     */
    var withdrawAmount: String? = null
    var receiptAccount: String? = null
    var appointmentTime: String? = null
    /**
     * The mobile field is not in the sample parameters above.
     */
    var mobile: String? = null
    var address: String? = null
    var userName: String? = null
    var accountId: Long? = null


}
