/*
 * Contract for a paged contacts list with sub-accounts and search. The presenter also acts as the
 * adapter's load-more and refresh listener. It loads results into its lists and asks the view to
 * updateRecyclerView. The view supplies the name, email and mobile values the queries use.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class MyContactsContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<MyContactsContract.Presenter>{

        RecyclerView getRv();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        void updateRecyclerView();

        void onTitleBack();

        String getUserName();

        String getEmail();

        String getMobile();

    }

    public interface Presenter extends BaseStateConstract.Presenter<MyContactsContract.View>,
            RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
            RefreshLoadMoreAdapter.OnRefreshStateListener{

        void querySubAccountList(String type);

        void querySearch(String type);

        void getContactsList();

        List getDataList();

        List getSubAccountList();

        /**
         * Resets the page counter so the next query starts again from the first page.
         */
        void resetPageNum();

    }

}
