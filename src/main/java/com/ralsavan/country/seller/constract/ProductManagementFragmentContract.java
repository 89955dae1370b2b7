/*
 * Declares a paged product list fragment. The presenter handles refresh and load-more, builds a
 * product list Observable from a MyProductListParam, and keeps the last result model, a map of
 * products by Long id and the product being edited. It also acts as the listener for list item
 * options, the adapter's bottom load-more and refresh-state events, and the product edit dialog.
 * The view exposes its list widgets, adapters, host activity and fragment, and receives refreshed
 * or appended product lists.
 */
package com.ralsavan.country.seller.constract;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.data.model.MyProductListParam;
import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.view.ProductEditOptionPopupDialog;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.adapter.ProductManagementListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductListDelegate;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class ProductManagementFragmentContract extends BaseStateConstract {

    public interface Presenter extends BaseStateConstract.Presenter<View>,
            ProductListDelegate.OnOptionListener,
            RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
            RefreshLoadMoreAdapter.OnRefreshStateListener,
            ProductEditOptionPopupDialog.OnOptionListener {

        void onRefresh(boolean isLoadAck);
        void loadMoreProductList();
        Observable<ProductListResultModel> getProductListResultObservable(MyProductListParam requestParam);
        ProductListResultModel getProductListResultModel();
        BaseHttpSubscriber<List<ProductModel>> getProductListSubscriber();
        /**
         * Because this is a Map keyed by Long, it holds at most one product per id, and putting a
         * second product with the same id replaces the first.
         */
        Map<Long, ProductModel> getTempProducts();
        ProductModel getCurrentEditProduct();

        @Override
        void onCannel();
        @Override
        void onDismiss();
        @Override
        void onDownLoadQRCode(AlertDialog dialog);
        @Override
        void onEditProduct(ProductModel productModel);
        @Override
        void onErrorCustomRequest();
        @Override
        void onErrorNetworkRequest();
        @Override
        void onErrorServerRequest();
        @Override
        void onLoadMoreClicked();
        @Override
        void onLoadMoreRequest();
        @Override
        void onNoDataRequest();
        @Override
        void onRefreshClicked();
        @Override
        void onRefreshErrorCustom();
        @Override
        void onRefreshErrorNetwork();
        @Override
        void onRefreshErrorServer();
        @Override
        void onRefreshNoData();
        @Override
        void onRefreshing();
        @Override
        void onRemove(AlertDialog dialog);
        @Override
        void onSetHot(AlertDialog dialog);
        @Override
        void onSetNew(AlertDialog dialog);
    }

    public interface View extends BaseStateConstract.View<Presenter>{
        void refreshProductListSuccess(List<ProductModel> productModels);
        void loadMoreProductListSuccess(List<ProductModel> productModels);
        /**
         * An RxFragment from RxLifecycle gives access to lifecycle-bound transformers such as
         * bindToLifecycle, so streams can be tied to the fragment's lifecycle.
         */
        RxFragment getRxFragment();
        ProductMGType getType();
        SwipeRefreshLayout getSrlContainer();
        RecyclerView getRvItems();
        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();
        ProductManagementListAdapter getAdapter();
        ProductManagementActivity getParentActivity();
        void showProductEditDialog(ProductModel productModel);

        void showEmptyDataView();
    }
}
