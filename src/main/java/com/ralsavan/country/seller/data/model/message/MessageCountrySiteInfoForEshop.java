/*
 * Holds a selected country site in a public field. It has the same shape as MessageCountrySiteInfo
 * but is a distinct type.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;

public class MessageCountrySiteInfoForEshop {
    public CountrySiteInfoModel countrySiteInfoModel;

    public MessageCountrySiteInfoForEshop(CountrySiteInfoModel selectCountrySiteItem) {
        this.countrySiteInfoModel = selectCountrySiteItem;
    }
}
