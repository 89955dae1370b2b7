/*
 * Adapter list item that holds one CountrySiteInfoModel in a public field, which stays null until
 * assigned.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * 选择国别站点 相关的 Item Bean类
 */

public class SelectCountrySiteItem extends BaseAdapterItem {

    public CountrySiteInfoModel countrySiteInfoModel;

}
