package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.MultiResultBean;

/**
 * Result of goodsWholesalePrice/suggest: product words that start with, or contain, what the user
 * typed.
 */
public class ParseMultiGoodsSearchBeen extends MultiResultBean<String> {
}
