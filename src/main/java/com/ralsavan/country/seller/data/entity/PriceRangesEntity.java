package com.ralsavan.country.seller.data.entity;

/**
 * One price tier of a goods entry, as parsed from its priceRangesJson (GoodListEntity keeps the
 * list); nothing in the app reads a tier's fields.
 */
public class PriceRangesEntity {
}
