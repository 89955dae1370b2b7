/*
 * Binds the generic single-result wrapper to BuyDemandDetailDataBean, carrying one detail.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.SingleResultBean;

public class BuyDemandDetailResultBean extends SingleResultBean<BuyDemandDetailDataBean> {

	public BuyDemandDetailResultBean() {
		super();
	}
	
	
}
