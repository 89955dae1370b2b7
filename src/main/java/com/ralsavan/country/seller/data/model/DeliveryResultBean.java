package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Answer of delivering an order without a warehouse ("orderDelivery/deliver").
 */
public class DeliveryResultBean extends BaseResultBean {

}
