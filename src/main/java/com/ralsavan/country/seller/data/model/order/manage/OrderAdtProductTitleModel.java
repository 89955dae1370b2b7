package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 产品信息的产品分类标题
 */

public class OrderAdtProductTitleModel extends BaseAdapterItem{}
