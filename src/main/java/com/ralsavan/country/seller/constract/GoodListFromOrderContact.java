/*
 * Defines the View and Presenter pair for a paged list of warehouse order goods rows with refresh
 * and load-more through a RefreshLoadMoreAdapter. The View gives the presenter its RecyclerView,
 * the adapter and a return filter through getIsReturn. It receives ResultListBean rows through
 * separate refresh and load-more callbacks. Its shape matches the delivery notice list contract
 * except for the row type.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.view.adapter.GoodlistAdapter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class GoodListFromOrderContact extends BaseStateConstract {
    /**
     * updateViewPage takes ProductsListBeen products, a different type from the refresh and
     * load-more rows, so the two paths cannot share one list.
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
        void refreshDatasSuccessful(List<WarehouseOrderGoodsListResult.ResultListBean> list);

        /**
         * 适配器-加载更多成功
         *
         * @param list
         */
        void loadMoreSuccessful(List<WarehouseOrderGoodsListResult.ResultListBean> list);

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
     * No method here takes filter arguments, so the return flag has to be read from the view
     * before each load.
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
