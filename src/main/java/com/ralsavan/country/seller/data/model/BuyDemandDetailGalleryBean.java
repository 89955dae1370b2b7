package com.ralsavan.country.seller.data.model;

/**
 * One entry of a buy demand's list as the buy-demand service delivers it (parsed by Gson into the
 * enclosing bean's list). Nothing reads its fields yet.
 */
public class BuyDemandDetailGalleryBean {
}
