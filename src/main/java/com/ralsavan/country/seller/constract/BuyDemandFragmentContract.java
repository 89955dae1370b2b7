/*
 * Declares the View and Presenter for a paged buy-demand list fragment. The Presenter acts as the
 * option listener for the order item and order status delegates, and as RefreshLoadMoreAdapter's
 * load-more and refresh-state listener. It fetches pages with getBuyDemandListData and pushes
 * results to updateListResult or showEmptyDataView.
 */
package com.ralsavan.country.seller.constract;

import android.widget.AdapterView;

import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderStatusDelegate;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class BuyDemandFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>, AdapterView.OnItemClickListener {
        void refreshFragmentData();

        void showEmptyDataView();

        void updateListResult(ParseMultiBuyDemandManageListItemBean orderMGVendorOrderListResultBeanWithAdapter);
    }

    public interface Presenter extends BaseStateConstract.Presenter<BuyDemandFragmentContract.View>,
            OrderMGOrderItemDelegate.OnOptionListener, OrderMGOrderStatusDelegate.OnOptionListener,
            RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
            RefreshLoadMoreAdapter.OnRefreshStateListener {
        void onRefresh();

        /**
         * Paging is explicit: the caller passes the list type, page index and page size on each
         * call.
         */
        void getBuyDemandListData(int type, int pageIndex, int pageSize);
    }

    /**
     * Lets another component receive per-category order counts; BuyDemandManagerMainContract's
     * Presenter declares a method with this same signature.
     */
    public interface OrderOptionListener {
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);
    }
}
