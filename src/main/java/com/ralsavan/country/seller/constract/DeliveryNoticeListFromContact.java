/*
 * Defines the View and Presenter pair for a delivery notice list with refresh and load-more. It
 * builds on IBaseStateView and IBaseStatePresenter directly rather than on the nested View and
 * Presenter of BaseStateConstract. The View hands its RecyclerView and RefreshLoadMoreAdapter to
 * the presenter and receives OrderDeliveryListBean rows back. The Presenter drives paging through
 * its index reset, load-more and load calls.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.view.adapter.GoodlistAdapter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class DeliveryNoticeListFromContact extends BaseStateConstract {
    /**
     * Also extends GoodlistAdapter.OnItemClickLitener, so every implementing view must take item
     * clicks from that adapter. It carries the same tag string constants as the goods list
     * contracts, and updateViewPage takes ProductsListBeen products rather than the delivery rows
     * used by the refresh and load-more callbacks.
     */
    public interface View extends IBaseStateView<Presenter>, GoodlistAdapter.OnItemClickLitener {
        //商品status标记标识
        public static final String GoodlistTagStr = "GoodlistTag", GoodlistTagBrandId = "GoodlistTagBrandId",
                GoodlistTagKeyword = "GoodlistTagKeyword", GoodlistTagId = "GoodlistTagId", SourceActivity = "SourceActivity",
                 SupplierTagName = "SupplierTagName", SupplierIdFlag="SupplierIdFlag";

        /**
         * 适配器-刷新数据加载成功
         *
         * @param list
         */
        void refreshDatasSuccessful(List<DeliveryNoticeListResultBean.OrderDeliveryListBean> list);

        /**
         * 适配器-加载更多成功
         *
         * @param list
         */
        void loadMoreSuccessful(List<DeliveryNoticeListResultBean.OrderDeliveryListBean> list);

        /**
         * 获取viewRecyle
         *
         * @return
         */
        RecyclerView getRecyclerView();

        /**
         * 获取Adapter
         */
        RefreshLoadMoreAdapter getLoadmoreAdapter();

        /**
         * 接收参数
         */
        void receiveParameter();

        /**
         * 更新视图
         */
        void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsList);


        /**
         * 是否退货 -1全部 0正常订单 1退货单
         *
         * @return
         */
        int getIsReturn();
    }

    /**
     * None of these calls takes a filter, so values such as the return flag have to be read from
     * the view through getIsReturn. The int index that getProductsIndex returns is state held by
     * the presenter.
     */
    public interface Presenter extends IBaseStatePresenter<View> {
        //重置索引
        void resetPageNum(int index);
        //加载更多
        void loadmore();
        // 加载数据
        void loadData();

        /**
         * 获取productindex
         * @return
         */
        int getProductsIndex();
    }
}
