/*
 * Declares the roles for the wallet transaction record list. The view also extends
 * TransactionRecordAdapter.OnOptionListener, so every implementing view must handle that adapter's
 * option callbacks. Records arrive as a list through getAssetWalletRecordSuccessful.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract
import com.ralsavan.country.seller.presentation.view.adapter.TransactionRecordAdapter

class TransactionRecordContract {
    interface View : BaseStateConstract.View<Presenter>,
        TransactionRecordAdapter.OnOptionListener {
        fun getAssetWalletRecordSuccessful(dataList: List<TransactionRecordResultBean.TransactionRecordBean>)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getAssetWalletRecord()
    }
}
