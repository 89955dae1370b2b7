/*
 * Wraps one nearby PoiInfo as a BaseAdapterItem; the constructor stores it in a public field that
 * callers access directly.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.garterex.oa.im.implaces.PoiInfo;

/**
 * Description:附近地址item
 */
public class NearlyLocationModel extends BaseAdapterItem {

    public PoiInfo info;

    public NearlyLocationModel(PoiInfo info) {
        this.info = info;
    }
}
