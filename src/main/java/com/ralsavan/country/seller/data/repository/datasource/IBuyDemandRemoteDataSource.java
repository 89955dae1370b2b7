/*
 * Declares the seller's remote buy-demand operations: a paged list, a demand's detail, its quote
 * detail, and submitting a quote. The quote detail call and the quote submission share
 * BuyDemandQuoteBuyerDataBean, so a fetched quote object can be filled in and sent back.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.BuyDemandDetailResultBean;
import com.ralsavan.country.seller.data.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IBuyDemandRemoteDataSource extends IBaseDataSource {

    /**
     * page and pageSize page the list, and status is passed as an int filter.
     */
    Observable<ParseMultiBuyDemandManageListItemBean> buyingDemandList(Long supplierId, int page, int status, int pageSize);

    /**
     * Takes a boxed Integer id, while buyingDemandQuoteDetail takes a primitive int for its demand
     * id.
     */
    Observable<BuyDemandDetailResultBean> buyingDemandDetail(Integer demandId);

    Observable<BuyDemandQuoteBuyerDataBean> buyingDemandQuoteDetail(int demandId);

    Observable<BaseResultBean> buyingQuoteAdd(BuyDemandQuoteBuyerDataBean buyDemandQuoteBuyerBean);
}
