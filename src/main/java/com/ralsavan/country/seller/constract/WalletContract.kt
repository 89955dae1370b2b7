/*
 * Declares the roles for loading wallet info. getAssetWalletInfo takes no input, and its answer
 * reaches the view as a WalletInfoBean through getAssetWalletRecordSuccessful.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WalletContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun getAssetWalletRecordSuccessful(walletInfoBean: WalletInfoResultBean.WalletInfoBean)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getAssetWalletInfo()
    }
}
