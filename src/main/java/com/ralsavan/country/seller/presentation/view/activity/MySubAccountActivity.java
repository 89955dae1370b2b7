/*
 * Lists the current user's sub-accounts in a paged list and filters them by username from a
 * slide-in search popup. Dagger builds a MyContactsComponent that injects the presenter. initData
 * wraps MySubAccountAdapter, which is fed the presenter's list, in a RefreshLoadMoreAdapter that
 * drives refresh and load-more through the presenter. The presenter then calls back through the
 * contract: it shows loading, content or error states, asks for a redraw with updateRecyclerView,
 * and reads the search fields through getUserName, getMobile and getEmail. The popup writes those
 * fields in onSearch and clears them in onClear, so the fields are shared state between popup and
 * presenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.di.component.MyContactsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.ContactSearchPopupWindow;
import com.ralsavan.country.seller.presentation.view.adapter.MySubAccountAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * Implements the contract's View for the presenter, the status layout's retry and show/hide
 * callbacks, row clicks from the adapter, and search and dismiss callbacks from the popup.
 */
public class MySubAccountActivity extends BaseActivity<MyContactsContract.Presenter, MyContactsComponent> implements MyContactsContract.View, OnShowHideViewListener, OnRetryListener, MySubAccountAdapter.OnOptionListener, ContactSearchPopupWindow.OnClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    /**
     * Built once in initView; the toolbar button shows it only if that has happened.
     */
    private ContactSearchPopupWindow contactSearchPopwindow;

    /**
     * Wraps adapter to add pull-to-refresh and load-more; the presenter gets it back through
     * getRefreshLoadMoreAdapter.
     */
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    MySubAccountAdapter adapter;

    /**
     * Current search criteria, null when no search is active; the presenter reads them through the
     * getters below.
     */
    String username;
    String mobile;
    String email;
    public static Intent newStartIntent(Context context) {
        return new Intent(context, MySubAccountActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_content_with_bar;
    }

    @Override
    public MyContactsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // The activity is passed twice, once as the context and once as the contract View the
        // component gives to the presenter.
        return MyContactsComponent.Initializer.init(RalsavanApplication.getInstance(),this,applicationComponent,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, MyContactsComponent component) {
        // Fills the injected fields, including the presenter that initData needs.
        component.inject2(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Subaccount");
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_screen_white);
        // The null check guards against a click before initView has created the popup, and
        // isShowing stops a second show while it is open.
        toolbarRight.setOnClickListener(view -> {
            if (contactSearchPopwindow != null && !contactSearchPopwindow.isShowing()) {
                // rootView comes from the base class; Gravity.END anchors the popup to the
                // trailing edge of the screen.
                contactSearchPopwindow.showAtLocation(rootView,Gravity.END, 0, 0);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The null check keeps one popup instance if initView runs again, so the listeners are not
        // attached twice.
        if(contactSearchPopwindow == null) {
            contactSearchPopwindow = new ContactSearchPopupWindow(this);
            // Mobile and email inputs are hidden, leaving username as the only visible search
            // field.
            contactSearchPopwindow.setViewVisiable(R.id.til_mobile, View.GONE);
            contactSearchPopwindow.setViewVisiable(R.id.til_email, View.GONE);
            contactSearchPopwindow.setClickListener(this);
            contactSearchPopwindow.setOnDismissListener(this);
        }
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The status layout wraps fl_main_content, uses activity_my_contacts as its content view,
        // and reports retry and show/hide events back to this activity.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_my_contacts, this, this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(adapter == null)
        {
            // The adapter gets the presenter's list, so the presenter can change that list and
            // call updateRecyclerView to redraw it.
            adapter = new MySubAccountAdapter(presenter.getSubAccountList(), this);
            if(refreshLoadMoreAdapter == null)
            {
                // The presenter is passed twice, presumably once for the refresh callbacks and
                // once for the load-more callbacks.
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,this,presenter,presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
            rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
            rvMyContacts.setAdapter(refreshLoadMoreAdapter);
        }
        // Runs on every initData call, including when the adapter already exists.
        presenter.getSubAccountList();
    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onRetry() {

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
    public void showErrorView(ViewStateType viewStateType) {
        // A server error and an unknown error both show the generic error view. No-data shows the
        // empty view. A network error, and any other value, shows the network error view.
        switch (viewStateType)
        {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            case STATE_NO_DATA:
                statusLayoutManager.showEmptyData();
                break;
            default:
                statusLayoutManager.showNetWorkError();
        }
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void updateRecyclerView() {
        // Notifies the inner adapter rather than the wrapper, so the list redraws from the
        // presenter's current list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return this.refreshLoadMoreAdapter;
    }

    @Override
    public RecyclerView getRv() {
        return rvMyContacts;
    }

    @Override
    public void onItemClicked(SubAccountBean data, int poistion) {
        // Tapping a sub-account only closes the screen; the tapped item and its position are not
        // used.
        onTitleBack();
    }

    @Override
    public String getUserName() {
        return username;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void onClear() {
        // Clearing all three fields tells the presenter, through the getters, that no filter is
        // active.
        this.username = null;
        this.mobile = null;
        this.email = null;
    }

    @Override
    public void onSearch(String userName, String mobile, String email) {
        this.username = userName;
        this.mobile = mobile;
        this.email = email;
        // The page number is reset first, so the filtered results start at the first page rather
        // than the page last loaded.
        presenter.resetPageNum();
        // Only the username is passed; mobile and email are stored above and are visible to the
        // presenter only through getMobile and getEmail.
        presenter.querySearch(userName);
    }

    @Override
    public void onDismiss() {

    }
}
