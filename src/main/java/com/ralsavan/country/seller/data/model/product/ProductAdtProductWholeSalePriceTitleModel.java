/*
 * Empty adapter row model, told apart in a list only by its type and inherited members.
 */
package com.ralsavan.country.seller.data.model.product;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtProductWholeSalePriceTitleModel extends BaseAdapterItem {
}
