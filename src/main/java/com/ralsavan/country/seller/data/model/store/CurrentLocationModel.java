/*
 * Wraps one PoiInfo in a BaseAdapterItem subtype; the constructor stores it in a public field that
 * callers read or replace directly.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.garterex.oa.im.implaces.PoiInfo;

public class CurrentLocationModel  extends BaseAdapterItem {

   public PoiInfo info;

    public CurrentLocationModel(PoiInfo info) {
        this.info = info;
    }
}
