/*
 * Shows buy-demand records in a pull-to-refresh list filtered by a data status, with a status
 * layout for loading, empty and error states. Dagger builds its presenter from a subcomponent of
 * the activity's component. initData and each update request from the pull-to-refresh config ask
 * the presenter for a page, using the page index and size held by PullToRefreshListViewConfig plus
 * the current status. Results come back through updateListResult, which runs them through the same
 * config before they are shown. An activity result reporting a modified record is passed on to an
 * optional listener so the owner can reload.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.data.model.BuyDemandManageListItemBean;
import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.seller.di.component.BuyDemandListComponent;
import com.ralsavan.country.seller.di.component.BuyDemandSubComponent;
import com.ralsavan.country.seller.di.module.BuyDemandDataModule;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.ptr.config.PullToRefreshListViewConfig;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.seller.presentation.view.adapter.BuyDemandManageListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.List;

public class BuyDemandListFragment extends BaseFragment<BuyDemandFragmentContract.Presenter, BuyDemandSubComponent> implements BuyDemandFragmentContract.View, OnRetryListener, OnShowHideViewListener, PullToRefreshListViewConfig.OnPtrUpateListener {

    private BuyDemandManageListAdapter adapter;
    private List<BuyDemandManageListItemBean> demandManageItems;
    private PullToRefreshListViewConfig ptrConfig;
    private PullToRefreshListView ptrListView;
    /**
     * This status is sent with every list request; setCurrentFragmentDataStatus changes it for
     * requests made after the call.
     */
    private int currentFragmentDataStatus = -2;
    private ListView originListView;

    /**
     * Request code checked in onActivityResult; only MODIFIED under this request code notifies
     * onResultRefreshListener, while NOT_MODIFIED and any other result are ignored.
     */
    public static final int REQUEST_CODE_BUYLEAD_OPERATION = 0x3E9;
    public static final int RESULT_CODE_BUYLEAD_OPERATION_MODIFIED = 0x7D1;
    public static final int RESULT_CODE_BUYLEAD_OPERATION_NOT_MODIFIED = 0x7D2;

    private OnResultRefreshListener onResultRefreshListener;

    public BuyDemandListFragment() {
    }

    @Override
    protected BuyDemandSubComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component must be a BuyDemandListComponent or the cast fails; the
        // sub-module receives this fragment.
        return ((BuyDemandListComponent) getActivityComponent()).getMessageComponent(new BuyDemandSubModule(BuyDemandListFragment.this), new BuyDemandDataModule());
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(BuyDemandListFragment.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, BuyDemandSubComponent component) {
        component.inject(this);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {
        // The status layout wraps R.id.root_content with the list layout as content, and this
        // fragment receives its retry and show/hide callbacks.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) view.findViewById(R.id.root_content), R.layout.buy_demand_manage_list_fragment, this, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and the header count is subtracted to turn a list position into an
        // adapter index: with one header, tapping position 3 reads adapter item 2.
        if(position>0){
            BuyDemandManageListItemBean itemBean = (BuyDemandManageListItemBean)adapter.getItem(position-originListView.getHeaderViewsCount());
            Bundle bundle = new Bundle();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initPtrListView();
    }

    private void initPtrListView(){
        ptrConfig = new PullToRefreshListViewConfig();
        // initPtr builds the list inside mRootView and takes this fragment as its update listener;
        // originListView is the inner ListView whose header count onItemClick relies on.
        ptrListView = ptrConfig.initPtr(mRootView, getLayoutInflater(), this);
        originListView = ptrListView.getRefreshableView();
        ptrListView.setOnItemClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The null check skips the first request if the presenter has not been injected.
        if(null!=presenter){
            presenter.getBuyDemandListData(ptrConfig.pageIndex,ptrConfig.pageSize,currentFragmentDataStatus);
        }
    }

    @Override
    public void refreshFragmentData() {
        // The refresh takes the same path as a user's pull-down through ptrConfig.
        ptrConfig.onPullDownToRefresh(ptrListView);
    }

    /**
     * 更新ListView的数据
     */
    @Override
    public void updateListResult(ParseMultiBuyDemandManageListItemBean resultBean) {
        demandManageItems = resultBean.getDataList();
        // The config processes the page together with its page info; the adapter is created with
        // the first processed list and after that is only told to redraw.
        demandManageItems = ptrConfig.processObtainUpdtaData(demandManageItems,resultBean.getPageInfo());
        if(null==adapter){
            adapter = new BuyDemandManageListAdapter(getLayoutInflater(),demandManageItems);
            ptrListView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnResultRefreshListener(OnResultRefreshListener onResultRefreshListener) {
        this.onResultRefreshListener = onResultRefreshListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_BUYLEAD_OPERATION){
            if (resultCode == RESULT_CODE_BUYLEAD_OPERATION_MODIFIED) {

                if (null != onResultRefreshListener) {
                    onResultRefreshListener.onResultRefresh();
                }
            }

        }
    }

    public void setCurrentFragmentDataStatus(int currentDataStatus) {
        this.currentFragmentDataStatus = currentDataStatus;
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showEmptyDataView() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // Only a network error gets its own page; server, unknown and any other state show the
        // generic error view.
        switch (stateType) {
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }

    public void showNoDataPage() {
        statusLayoutManager.showEmptyData();
    }

    /************************************************* StatusLayoutManager相关内容 **************************************************/

    @Override
    public void onRetry() {
        // A retry from the status layout goes to the presenter's onRefresh and not through
        // ptrConfig.
        presenter.onRefresh();
    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void obtainUpdateData() {
        if (null != presenter) {
            // Same request as initData, with the page index and size ptrConfig holds at that
            // moment.
            presenter.getBuyDemandListData(ptrConfig.pageIndex, ptrConfig.pageSize,currentFragmentDataStatus);
        }
    }

    /**
     * Implemented by the owner to reload when an opened record reports a modification.
     */
    public interface OnResultRefreshListener {
        void onResultRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_buy_demand_list_container;
    }
}
