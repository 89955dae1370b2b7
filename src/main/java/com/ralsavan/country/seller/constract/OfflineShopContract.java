/*
 * Contract for listing offline stores. The presenter loads the stores and passes the result to
 * updateShopViews. The view's show/hide refresh calls, swipe layout and hosting activity are
 * available to the presenter around the request.
 */
package com.ralsavan.country.seller.constract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class OfflineShopContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<OfflineShopContract.Presenter>{

        void hideRefreshing();

        void showRefreshing();

        BaseActivity getBaseActivity();

        void updateShopViews(StoreListResultlEntity data);

        SwipeRefreshLayout getSwipeRefreshLayout();

    }

    public interface Presenter extends BaseStateConstract.Presenter<OfflineShopContract.View>{

        void loadOfflineStores();

    }

}
