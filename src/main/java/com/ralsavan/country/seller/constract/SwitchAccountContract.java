/*
 * Declares the view and presenter pair for a screen that lists BoundAccountsModel.AccountModel
 * entries with pull-to-refresh and paging, and logs in with a cellphone and account id. The
 * presenter loads or pages the list and answers through the view's success callbacks.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class SwitchAccountContract extends BaseStateConstract {

    /**
     * Because View extends SwipeRefreshLayout.OnRefreshListener, each implementation must also
     * supply onRefresh() and can be set directly as the refresh listener.
     */
    public interface View extends BaseStateConstract.View<Presenter>, SwipeRefreshLayout.OnRefreshListener {
        void refreshDatasSuccessful(ArrayList<BoundAccountsModel.AccountModel> accountList);

        void loadMoreSuccessful(ArrayList<BoundAccountsModel.AccountModel> accountList);

        RecyclerView getRvStockItems();

        RefreshLoadMoreAdapter getLoadmoreAdapter();

        void loginSuccessful();

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void login(String cellphone, String accountId);

        void loadDataList();

        void resetPageNum(int drawstyle);

        void loadmore();

    }
}
