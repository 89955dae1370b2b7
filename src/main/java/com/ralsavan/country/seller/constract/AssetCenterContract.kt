/*
 * Pairs view and presenter roles that add no members beyond the BaseStateConstract base
 * interfaces.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class AssetCenterContract {
    interface View : BaseStateConstract.View<Presenter> {

    }

    interface Presenter : BaseStateConstract.Presenter<View> {

    }
}
