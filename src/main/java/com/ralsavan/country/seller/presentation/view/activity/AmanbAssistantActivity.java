/*
 * Lists assistant messages in a pull-to-refresh list and shows one of several state pages around
 * it. A numeric tag selects the request. 5004 loads unread items, 5005 reloads read items from
 * page 1, and 5006 fetches the next read page. The presenter's page counter and data bean are
 * shared with the activity. The presenter calls back into onGet…Success or onGet…Failed, and those
 * hand the new items to showData, which replaces or appends listData and pushes it to the adapter.
 * changeToLoad records whether the next pull-up must restart the list from scratch.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.AmanbAssistantContract;
import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivityDeprecate;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.seller.presentation.presenter.AmanbAssistantPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.RalsavanAssistantAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ralsavan Assistant page
 */
public class AmanbAssistantActivity extends BaseToolbarCompatActivityDeprecate<AmanbAssistantPresenter>
		implements
		AmanbAssistantContract.View,
		SwipeRefreshLayout.OnRefreshListener,
		Toolbar.OnMenuItemClickListener {


	@BindView(R.id.page_loading)
	LinearLayout pageLoading;

	@BindView(R.id.page_server_error_retry)
	LinearLayout pageServerErrorRetry;

	@BindView(R.id.page_net_error_retry)
	LinearLayout pageNetErrorRetry;

	@BindView(R.id.page_no_data)
	LinearLayout pageNoData;

	@BindView(R.id.ptr_listView)
	PullToRefreshListView mPullToRefreshView;

	RalsavanAssistantAdapter ralsavanAssistantAdapter;

	private int tag = 5004;
	private static final String TAG = "AmanbAssistantActivity";
	ArrayList<SystemUnreadListBean.DataList> listData = new ArrayList<SystemUnreadListBean.DataList>();
	/**
	 * Starts as true and is set back to true by clearData. The first pull-up after either point
	 * then resets the page and empties the list before fetching.
	 */
	private boolean changeToLoad = true;
	ImageView toolbarLeft;
	TextView toolbarTitle;
	TextView toolbarRight;
	TextView tvClear;

	public static Intent newStartIntent(Context context) {
		return new Intent(context, AmanbAssistantActivity.class);
	}

	@Override
	protected void initToolbar(Toolbar toolbar) {

		// Clears the built-in title and navigation icon. The layout's own toolbar views are used
		// instead.
		toolbar.setTitle("");
		toolbar.setNavigationIcon(null);
		toolbarLeft = (ImageView) findViewById(R.id.toolbar_left);

		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarRight = (TextView) findViewById(R.id.toolbar_right);

		toolbarLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbarTitle.setText(getString(R.string.title_ralsavan_assistant));
		// The right toolbar view is hidden. Clearing is offered through the menu's action view
		// instead.
		toolbarRight.setVisibility(View.GONE);
	}
	@Override
	protected void initToolbarEvent(Toolbar toolbar) {
		toolbar.setOnMenuItemClickListener(this);
		toolbar.setNavigationOnClickListener(view -> onTitleBack());
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.toolbar_ralsavan_assist, menu);
		MenuItem menuItem = menu.findItem(R.id.action_clear);

		// The clear item uses a custom action view. Clicks on it go to onClearData directly, not
		// to onMenuItemClick, which returns false.
		menuItem.setActionView(R.layout.menu_item_clear_layout);
		View view = MenuItemCompat.getActionView(menuItem);
		view.setOnClickListener(view1 -> onClearData());

		return true;
	}

	@Override
	protected String getLoggerTag() {
		return AmanbAssistantActivity.class.getSimpleName();
	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		ButterKnife.bind(this);
		initRefresh(savedInstanceState);
		// The list is shown before it is given an empty view and an adapter, so the data page is
		// the initial state.
		showDataPage();
		mPullToRefreshView = (PullToRefreshListView) this.findViewById(R.id.ptr_listView);
		LinearLayout emptyText =
				(LinearLayout) getLayoutInflater().inflate(R.layout.ptr_empty_text, null, false);
		mPullToRefreshView.setEmptyView(emptyText);
		ralsavanAssistantAdapter = new RalsavanAssistantAdapter(this,
				LayoutInflater.from(AmanbAssistantActivity.this), null);
		mPullToRefreshView.setAdapter(ralsavanAssistantAdapter);
		// BOTH enables pull-down (reload from page 1) and pull-up (next page), both handled in
		// initData.
		mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
	}


	@Override
	public void onRefresh() {
		mLog.d("onRefresh()");
		// Resets the presenter's refresh state before asking for unread data again.
		mPresenter.resetRefreshState();
		mPresenter.getUnreadData();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

		// The first load uses tag 5004, which sets the page to 1 and requests unread data.
		getListData(5004);
		mPullToRefreshView.setOnRefreshListener(
				new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
						// A pull-down clears the restart flag, so a following pull-up continues
						// paging instead of resetting.
						changeToLoad = false;
						getListData(5005);
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
						// For example, right after clearData the page is 1. The pull-up here sets
						// it to 0 and empties the list, then 5006 raises it to 1.
						// onGetReadDataSuccess then sees page 1 and replaces the list.
						if (changeToLoad) {
							mPresenter.page = 0;
							changeToLoad = false;
							listData.clear();
							ralsavanAssistantAdapter.updateListView(listData);
						}
						getListData(5006);
					}
				});
	}

	@Override
	public void initPresenter(AmanbAssistantPresenter presenter) {
		// The passed presenter is ignored and a new one is built with this activity.
		// savedInstanceState here is a field of the base class, not a parameter.
		mPresenter = new AmanbAssistantPresenter(this, this);
		mPresenter.onCreate(savedInstanceState);
	}

	@Override
	protected void initNavigator(Bundle savedInstanceState) {

	}

	@Override
	public void initRefresh(Bundle savedInstanceState) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the presenter save its own state along with the activity's.
		mPresenter.onSaveInstanceState(outState);
	}

	@Override
	public void onTitleBack() {
		finish();
	}

	@Override
	public void onClearData() {

		mLog.d("onClearData()");

		clearData();
	}

	@Override
	public void onGetUnreadDataSuccess() {
		mPresenter.resetRefreshState();
		// Tag 5004 makes showData replace the list rather than append to it.
		showData(mPresenter.systemUnreadListBean.getDataList(), 5004);
	}

	@Override
	public void onGetUnreadDataFailed(Throwable exception) {

	}

	@Override
	public void onGetReadDataSuccess() {
		// Page 1 means a fresh read list, so old items are cleared first. Later pages are appended
		// under tag 5006.
		if (mPresenter.page == 1) {
			listData.clear();
			ralsavanAssistantAdapter.updateListView(listData);
			showData(mPresenter.systemUnreadListBean.getDataList(), 5005);
		} else {
			showData(mPresenter.systemUnreadListBean.getDataList(), 5006);
		}
	}

	@Override
	public void onGetReadDataFailed(Throwable e) {

		// Rolls back the increment made by getListData(5006), so the next pull-up asks for the
		// same page again.
		mPresenter.page = mPresenter.page - 1;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return false;
	}

	@Override
	public void setPresenter(AmanbAssistantPresenter persenter) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideAllStatePage() {

		// Hides every state page and the list. Each show…Page method calls this first and then
		// reveals exactly one.
		pageLoading.setVisibility(View.GONE);

		pageNetErrorRetry.setVisibility(View.GONE);

		pageNoData.setVisibility(View.GONE);

		pageServerErrorRetry.setVisibility(View.GONE);

		mPullToRefreshView.setVisibility(View.GONE);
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

		mPullToRefreshView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDataView() {

	}

	@Override
	public void showErrorView(ViewStateType stateType) {

	}

	@OnClick({R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.page_server_error_retry:
				break;
			case R.id.page_net_error_retry:
				break;
			case R.id.page_no_data:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Tags other than 5004, 5005 and 5006 do nothing. Only 5006 changes the page relatively, and
	 * the failure and empty-result paths undo that increment.
	 */
	public void getListData(int tag) {

		if (tag == 5004) {
			mPresenter.page = 1;
			// Logs the current user's id. This needs UserInfo to already hold a user, or the call
			// chain fails.
			Log.v(TAG, UserInfo.getInstance().getUserInfo().getId() + " abc");

			mPresenter.getUnreadData();
		} else if (tag == 5005) {
			mPresenter.page = 1;
			Log.v(TAG, UserInfo.getInstance().getUserInfo().getId() + " abc");

			mPresenter.getReadData();
		} else if (tag == 5006) {
			mPresenter.page = mPresenter.page + 1;

			mPresenter.getReadData();
		}
	}

	@Override
	public void showData(List<SystemUnreadListBean.DataList> itemsCache, int tag) {

		// A non-empty result is appended for 5006 and replaces the list otherwise. The adapter
		// always receives the same listData instance.
		if (itemsCache != null && itemsCache.size() > 0) {
			if (tag == 5006) {

				listData.addAll(itemsCache);
			} else {
				listData.clear();

				listData.addAll(itemsCache);
			}

			Log.v(TAG, "listData  size" + listData.size());

			ralsavanAssistantAdapter.updateListView(listData);
		} else {
			// An empty next page leaves the list as it is. An empty reload or first load clears it
			// instead.
			if (tag != 5006) {
				listData.clear();
				ralsavanAssistantAdapter.updateListView(listData);
			}
			// Undoes the page step for an empty result. For example, page 3 returning nothing goes
			// back to 2, and an empty 5004 load leaves the page at 0.
			mPresenter.page--;
		}
	}

	@Override
	public void clearData() {
		// Resets paging and marks the next pull-up to start over. The adapter is then refreshed
		// with the emptied list.
		mPresenter.page = 1;
		changeToLoad = true;
		listData.clear();

		ralsavanAssistantAdapter.updateListView(listData);
	}

	@Override
	public ArrayList<SystemUnreadListBean.DataList> getListData() {
		return listData;
	}

	@Override
	public boolean isChangeToLoad() {
		return changeToLoad;
	}

	@Override
	public RalsavanAssistantAdapter getRalsavanAssistantAdapter() {
		return ralsavanAssistantAdapter;
	}

	@Override
	public PullToRefreshListView getmPullToRefreshView() {
		return mPullToRefreshView;
	}

	@Override
	public ApplicationUseCase getApplicationUseCase() {
		return null;
	}

	@Override
	public int getMainContentLayoutId() {
		return R.layout.activity_ralsavan_assistant;
	}
}
