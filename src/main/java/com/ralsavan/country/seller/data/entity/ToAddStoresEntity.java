package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Result of store/toAdd; callers only read its code and message.
 */
public class ToAddStoresEntity extends BaseResultBean {
}
