/*
 * Wraps one AssetsFunctionBean in an object of the BaseAdapterItem type; the field stays null
 * until setWalletFunctionBean is called.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class AssetsFunctionModel extends BaseAdapterItem {
    private AssetsFunctionBean walletFunctionBean;

    public AssetsFunctionBean getWalletFunctionBean() {
        return walletFunctionBean;
    }

    public void setWalletFunctionBean(AssetsFunctionBean walletFunctionBean) {
        this.walletFunctionBean = walletFunctionBean;
    }
}
