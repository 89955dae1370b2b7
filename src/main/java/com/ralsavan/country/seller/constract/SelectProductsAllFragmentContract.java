package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * Declares the contract for a product-list fragment with a warehouse choice, refresh and
 * load-more. The success callbacks on the view carry no data, and the presenter exposes the loaded
 * items through getDataList. The fragment reaches its host through a method typed as the concrete
 * SelectProductsActivity.
 */
public class SelectProductsAllFragmentContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter>{
        RxFragment getRxFragment();

        RecyclerView getRecyclerView();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        /**
         * Unlike the order-list contracts, these callbacks take no list, so the view must read
         * items back from the presenter.
         */
        void refreshDataSuccess();

        void loadMoreSuccess();

        void showEmptyDataView();

        /**
         * Typed as the concrete SelectProductsActivity rather than an interface, which ties this
         * fragment to that one host.
         */
        SelectProductsActivity getContainerActivity();
    }

    /**
     * The presenter is itself the RefreshLoadMoreAdapter bottom and refresh listener.
     */
    public interface Presenter extends BaseStateConstract.Presenter<SelectProductsAllFragmentContract.View> ,
            RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
            RefreshLoadMoreAdapter.OnRefreshStateListener{

        /**
         * Exposes warehouses both as display strings and as beans.
         */
        String[] getWarehouseStrings();

        List<WarehouseListResultBean.DataListBean> getWarehouseList();

        /**
         * Setter/getter pair for the chosen warehouse, kept as presenter state.
         */
        WarehouseListResultBean.DataListBean getSelectWarehouseBean();

        void setSelectWarehouseBean(WarehouseListResultBean.DataListBean selectedWarehouse);

        void loadData();

        List<CreateOrderGoodsEntity> getDataList();

        void onRefresh();
    }

}
