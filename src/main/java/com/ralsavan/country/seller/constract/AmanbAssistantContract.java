/*
 * Declares the View and Presenter for a pull-to-refresh list of system messages, split into read
 * and unread data. Unlike the BaseStateConstract contracts, the View is typed to the concrete
 * AmanbAssistantPresenter rather than to this file's Presenter interface. Both sides also take on
 * the page-state and lifecycle-handler contracts. getReadData and getUnreadData report back
 * through the matching success or failed callback on the View.
 */
package com.ralsavan.country.seller.constract;

import android.os.Bundle;

import com.ralsavan.country.seller.constract.base.BaseLifeCircleHandlerContract;
import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.seller.presentation.presenter.AmanbAssistantPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.RalsavanAssistantAdapter;

import java.util.ArrayList;
import java.util.List;

public class AmanbAssistantContract {

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter , BaseLifeCircleHandlerContract.Presenter {
        void getReadData();
        void getUnreadData();
        void resetRefreshState();
    }

    public interface View extends IBaseStateView<AmanbAssistantPresenter>, BasePageStateContract.View , BaseLifeCircleHandlerContract.View {

        PullToRefreshListView getmPullToRefreshView();

        void onClearData();

        void onTitleBack();

        void onGetUnreadDataSuccess();

        void onGetUnreadDataFailed(Throwable throwable);

        void onGetReadDataSuccess();

        void onGetReadDataFailed(Throwable throwable);

        void initRefresh(Bundle savedInstanceState);

        void clearData();

        /**
         * Returns an ArrayList rather than a read-only List type, so callers holding it can add or
         * remove the shown items.
         */
        ArrayList<SystemUnreadListBean.DataList> getListData();

        boolean isChangeToLoad();

        RalsavanAssistantAdapter getRalsavanAssistantAdapter();

        void showData(List<SystemUnreadListBean.DataList> dataList, int type);
    }
}
