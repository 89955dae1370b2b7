/*
 * Declares the View and Presenter for a paged mail list with received and sent boxes. The View is
 * typed to the concrete BaseMailListPresenter, and both sides extend the deprecated base
 * interfaces plus the page-state and lifecycle-handler contracts. The Presenter keeps a page index
 * that increasePageIndex, decreasePageIndex and resetPageIndex adjust. hasMoreData judges from a
 * PageInfo whether the View should call enableLoadMoreData or disableLoadMoreData. Each fetch
 * reports through a success callback carrying a ParseMultiMailContactBoxListItemBean, or through a
 * failed callback.
 */
package com.ralsavan.country.seller.constract;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.constract.base.BaseLifeCircleHandlerContract;
import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.base.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.seller.framework.bean.PageInfo;
import com.ralsavan.country.seller.framework.presenter.IBasePresenterDeprecated;
import com.ralsavan.country.seller.framework.view.base.IBaseViewDeprecated;
import com.ralsavan.country.seller.presentation.presenter.BaseMailListPresenter;

public class BaseMailListContract {
    public interface View extends IBaseViewDeprecated<BaseMailListPresenter>, SwipeRefreshLayout.OnRefreshListener, BasePageStateContract.View , BaseLifeCircleHandlerContract.View {

        /**
         * Both init methods name the root as android.view.View in full, because the contract's own
         * nested View interface shadows that name.
         */
        void initSwipToRefresh(android.view.View root, Bundle savedInstanceState);

        void initRecyclerView(android.view.View root, Bundle savedInstanceState);

        void onGetMailReceivedSuccess(ParseMultiMailContactBoxListItemBean data);

        /**
         * The received-mail failure takes an Exception, while the sent-mail failure takes a
         * Throwable.
         */
        void onGetMailReceivedFailed(Exception e);

        void onGetMailSentSuccess(ParseMultiMailContactBoxListItemBean data);

        void onGetMailSentFailed(Throwable throwable);

        void enableLoadMoreData();

        void disableLoadMoreData();

        void loadMore();

        void resetLoadMore();

        void showNoMoreData();

        void showRefreshing();

        void hideRefreshing();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        void getMailDataList();
    }

    public interface Presenter extends IBasePresenterDeprecated<View>, BasePageStateContract.Presenter , BaseLifeCircleHandlerContract.Presenter {

        void getMailReceived();

        void getMailSent();

        void increasePageIndex();

        void decreasePageIndex();

        void resetPageIndex();

        boolean hasMoreData(PageInfo pageInfo);

    }

}
