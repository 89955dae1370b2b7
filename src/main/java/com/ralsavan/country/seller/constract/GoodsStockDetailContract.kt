/*
 * Declares the roles for one SKU's stock detail. getGoodsSkuStockDetail takes the SKU id as a
 * Long. The view receives the result through getDetailSuccessful, where the bean may be null, so
 * the view must handle a missing detail.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class GoodsStockDetailContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<Presenter> {
        fun getDetailSuccessful(goodsStockDetailBean: GoodsStockDetailResultBean.GoodsStockDetailBean?)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getGoodsSkuStockDetail(skuId: Long)
    }
}
