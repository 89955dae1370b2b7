/*
 * Message holding the selected country site, passed in through the constructor and kept in a
 * public field.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;

public class MessageCountrySiteInfo {

    public CountrySiteInfoModel countrySiteInfoModel;

    public MessageCountrySiteInfo(CountrySiteInfoModel selectCountrySiteItem) {
        this.countrySiteInfoModel = selectCountrySiteItem;
    }
}
