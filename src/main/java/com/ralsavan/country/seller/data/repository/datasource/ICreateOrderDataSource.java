/*
 * Declares creating an order from a CreateOrderParamPostBean and looking up the receivable account
 * name for a supplier and goods type.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.AddOrderBean;
import com.ralsavan.country.seller.data.model.CreateOrderParamPostBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;

import io.reactivex.Observable;

public interface ICreateOrderDataSource {

    Observable<AddOrderBean> addOrder(CreateOrderParamPostBean createOrderParamPostBean);

    Observable<ReceivableBean> getAccountReceivableName(Long supplierId, int goodsType);
}
