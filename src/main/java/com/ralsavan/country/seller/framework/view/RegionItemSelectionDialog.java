/*
 * Specializes ItemSelectionDialog to CountryRegionBean items, and only passes the context to the
 * superclass constructor.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;

import com.ralsavan.country.seller.data.model.CountryRegionBean;

public class RegionItemSelectionDialog extends ItemSelectionDialog<CountryRegionBean>{
    public RegionItemSelectionDialog(Context context) {
        super(context);
    }
}
