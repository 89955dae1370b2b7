/*
 * Shows one mailbox, inbox or outbox, as a paged list with swipe-to-refresh and four full-screen
 * state pages for loading, network error, server error and no data. The mailbox kind comes from
 * the factory arguments and is kept across recreation through the saved state. It decides which
 * presenter request is made, which adapter mode is built and which detail mode is opened. The
 * presenter owns the list data and the page counter; the fragment hands the presenter's list to
 * the item adapter, wraps that adapter in a load-more adapter, and receives success, failure and
 * page-state callbacks from the presenter. Swipe refresh, load-more and retry all end in the same
 * type-based request.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.BaseMailListContract;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.base.BaseFragmentDeprecated;
import com.ralsavan.country.seller.framework.base.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.presenter.BaseMailListPresenter;
import com.ralsavan.country.seller.presentation.view.activity.MailItemDetailActivity;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.MailListItemAdapter;

public class BaseMailListFragment extends BaseFragmentDeprecated<BaseMailListPresenter> implements BaseMailListContract.View, MailListItemAdapter.OnOptionListener {
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.srl_mail_list_container)
    SwipeRefreshLayout srlMailListContainer;
    @BindView(R.id.rv_mail_list)
    RecyclerView rvMailList;

    ImageView toolbarLeft;
    TextView toolbarRight;
    TextView toolbarTitle;

    /**
     * Wraps mailListAdapter and calls loadMore when the list asks for more rows; it stays null
     * until initRecyclerView runs, which is why resetLoadMore checks it.
     */
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;
    private MailListItemAdapter mailListAdapter;
    /**
     * 邮件类型
     */
    private int type = TYPE_MAIL_RECEIVED;

    /**
     * Values stored under TAG_MAIL_TYPE; 0 is also what Bundle.getInt returns for a missing key,
     * so a bundle without the key yields the received mailbox.
     */
    public static final int TYPE_MAIL_RECEIVED = 0, TYPE_MAIL_SENT = 1;
    public static String TAG_MAIL_TYPE = "type_mail_state";

    /**
     * Stores TYPE_MAIL_RECEIVED in the arguments, which initView reads when there is no saved
     * state.
     */
    public static BaseMailListFragment newMailReceivedInstance() {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_MAIL_TYPE, TYPE_MAIL_RECEIVED);
        BaseMailListFragment fragment = new BaseMailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaseMailListFragment newMailSentInstance() {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_MAIL_TYPE, TYPE_MAIL_SENT);
        BaseMailListFragment fragment = new BaseMailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return BaseMailListFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // A saved state wins over the arguments, so a recreated fragment keeps the value written
        // in onSaveInstanceState.
        if (savedInstanceState != null)
            type = savedInstanceState.getInt(TAG_MAIL_TYPE);
        else
            type = getArguments().getInt(TAG_MAIL_TYPE);
        initSwipToRefresh(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAG_MAIL_TYPE, type);
        // The presenter gets the same bundle so it can save its own state next to the mailbox
        // type.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initSwipToRefresh(View view, @Nullable Bundle savedInstanceState) {
        // The spinner starts 46dp above the top edge and comes to rest 30dp below it; dip2px
        // converts both values so they follow screen density.
        srlMailListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlMailListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // This fragment is the listener, so a swipe ends in onRefresh.
        srlMailListContainer.setOnRefreshListener(this);
    }

    @Override
    public void initRecyclerView(View view, @Nullable Bundle savedInstanceState) {
        // The adapter receives the presenter's own list object, so rows are whatever the presenter
        // puts in it; any type other than received gets outbox mode.
        mailListAdapter = new MailListItemAdapter(mPresenter.dataList, type == TYPE_MAIL_RECEIVED ? MailListItemAdapter.MAILBOX_INBOX : MailListItemAdapter.MAILBOX_OUTBOX);
        mailListAdapter.setOptionListener(this);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(), mailListAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvMailList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMailList.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public void initPresenter(BaseMailListPresenter mPresenter) {
        // A presenter is built from the activity and this view and started with the saved state
        // before initRecyclerView, which reads mPresenter.dataList and needs the presenter to
        // exist.
        this.mPresenter = new BaseMailListPresenter(getActivity(), this);
        this.mPresenter.onCreate(savedInstanceState);
        initRecyclerView(getView(), savedInstanceState);
    }

    @Override
    public void onRefresh() {
        mLog.d("refresh");
        // Reset runs before the request so the request starts from the reset page counter and an
        // empty list.
        resetLoadMore();
        loadMore();
    }

    @Override
    public void loadMore() {
        // Only the two known types issue a request; any other value does nothing.
        if (type == TYPE_MAIL_RECEIVED)
            mPresenter.getMailReceived();
        else if (type == TYPE_MAIL_SENT)
            mPresenter.getMailSent();
    }

    @Override
    public void getMailDataList() {
        // Same dispatch as loadMore; the retry pages call it, so a retry does not reset the page
        // counter or clear the list.
        if (type == TYPE_MAIL_RECEIVED)
            mPresenter.getMailReceived();
        else if (type == TYPE_MAIL_SENT)
            mPresenter.getMailSent();
    }

    @Override
    public void resetLoadMore() {
        // Order: the counter is reset, then stepped back once, then the shared list is emptied;
        // the outer adapter is notified only if it already exists.
        mPresenter.resetPageIndex();
        mPresenter.decreasePageIndex();
        mPresenter.dataList.clear();
        if (loadMoreRecyclerViewAdapter != null)
            loadMoreRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public void showRefreshing() {
        srlMailListContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlMailListContainer.setRefreshing(false);
    }

    @Override
    public void onGetMailReceivedSuccess(ParseMultiMailContactBoxListItemBean resultBean) {
        mLog.d("onGetMailReceivedSuccess");
        // Points the item adapter at the presenter's current list; no redraw is requested here.
        mailListAdapter.dataList = mPresenter.dataList;
    }

    @Override
    public void onGetMailReceivedFailed(Exception e) {
        mLog.d("onGetMailReceivedFailed");
        // Marking the load-more footer as failed is the only reaction to a received-mail error.
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void showNoMoreData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void enableLoadMoreData() {
        loadMoreRecyclerViewAdapter.enableLoadMore();
    }

    @Override
    public void disableLoadMoreData() {
        loadMoreRecyclerViewAdapter.disableLoadMore();
    }

    @Override
    public void onGetMailSentSuccess(ParseMultiMailContactBoxListItemBean resultBean) {
        mLog.d("onGetMailSentSuccess");
        mailListAdapter.dataList = mPresenter.dataList;
    }

    @Override
    public void onGetMailSentFailed(Throwable t) {
        mLog.d("onGetMailSentFailed");
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view, and binding here fills the @BindView fields as soon as
        // that view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_mail_list_container;
    }

    @OnClick({R.id.page_loading, R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        // Tapping the loading page does nothing; the other three pages retry through
        // getMailDataList.
        switch (view.getId()) {
            case R.id.page_loading:
                break;
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                getMailDataList();
                break;
        }
    }

    @Override
    public void onItemClicked(MailContactBoxListItemBean mailItem, int position) {
        // The type picks inbox or outbox mode for the detail screen, and the tapped item is passed
        // along with its id.
        Intent intent = null;
        if (type == TYPE_MAIL_RECEIVED)
            intent = MailItemDetailActivity.newStartIntent(getActivity(), mailItem.getId(), MailItemDetailActivity.MAIL_CONTACT_INBOX, mailItem);
        else if (type == TYPE_MAIL_SENT)
            intent = MailItemDetailActivity.newStartIntent(getActivity(), mailItem.getId(), MailItemDetailActivity.MAIL_CONTACT_OUTBOX, mailItem);
        mLog.d("message id : " + mailItem.getId());
        startActivity(intent);
    }

    @Override
    public void hideAllStatePage() {
        // The list container is hidden too, so each show method below leaves exactly one of the
        // five views visible.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlMailListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        srlMailListContainer.setVisibility(View.VISIBLE);
    }
}
