/*
 * Defines the View and Presenter pair for a paged list of GoodsSkuBean stock rows with refresh and
 * load-more through a RefreshLoadMoreAdapter. The View supplies filter values to the presenter
 * through getters for goods id, name, model and min and max price. It receives rows through
 * separate refresh and load-more callbacks. The Presenter keeps the page index and triggers loads,
 * and the View also handles item clicks from GoodlistAdapter.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.view.adapter.GoodlistAdapter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class GoodListFromMyShopContact extends BaseStateConstract {
    /**
     * The price bounds come back as Strings rather than numbers, so parsing and empty-value
     * handling fall to whoever builds the request. The goods id is a primitive long, so it cannot
     * be null.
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
        void refreshDatasSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> list);

        /**
         * 适配器-加载更多成功
         *
         * @param list
         */
        void loadMoreSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> list);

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
         * 获取商品id
         *
         * @return
         */
        long getGoodsId();

        /**
         * 获取商品名字
         *
         * @return
         */
        String getGoodsName();

        /**
         * 获取商品max价格
         *
         * @return
         */
        String getMax();

        /**
         * 获取商品min价格
         *
         * @return
         */
        String getMin();

        /**
         * 获取商品型号
         *
         * @return
         */
        String getModel();

    }

    /**
     * This is the same paging surface as the order and delivery notice list contracts.
     * resetPageNum takes an index, loadmore and loadData take no arguments, and getProductsIndex
     * returns the presenter's current int index.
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
