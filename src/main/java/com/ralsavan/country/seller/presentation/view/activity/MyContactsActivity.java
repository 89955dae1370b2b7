/*
 * Shows a paged, searchable list of contacts under a "My Customers" toolbar, with state views
 * built over fl_main_content. The presenter owns the data list and paging. initData wraps a
 * MyContactsAdapter over presenter.getDataList() in a RefreshLoadMoreAdapter and requests the
 * list. The current filters are exposed through getUserName, getMobile and getEmail, and are set
 * in two ways: the keyboard search action on the search field, which sets mobile only, and the
 * ContactSearchPopupWindow opened from the right toolbar icon. Both ways clear the old filters,
 * reset the page number and reload.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.di.component.MyContactsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.ContactSearchPopupWindow;
import com.ralsavan.country.seller.presentation.view.adapter.MyContactsAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class MyContactsActivity extends BaseActivity<MyContactsContract.Presenter, MyContactsComponent>
        implements MyContactsContract.View, OnShowHideViewListener, OnRetryListener, MyContactsAdapter.OnOptionListener, ContactSearchPopupWindow.OnClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.et_search_condition_supplier)
    EditText etSearch;
    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;

    MyContactsAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    private ContactSearchPopupWindow contactSearchPopwindow;

    /**
     * Current search filters; null means the filter is not set. They are set only by onSearch or
     * the keyboard search, and onClear empties them.
     */
    String username;
    String mobile;
    String email;


    public static Intent newInstance(Context context){
        return new Intent(context,MyContactsActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_content_with_bar;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Puts activity_my_contacts as the content inside fl_main_content, with this activity as
        // both the show/hide listener and the retry listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.activity_my_contacts, this, this);
    }

    @Override
    public MyContactsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return MyContactsComponent.Initializer.init(RalsavanApplication.getInstance(),this, applicationComponent,this);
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
    public void showErrorView(ViewStateType stateType) {
        // Server and unknown errors share the generic error view; any state not listed falls back
        // to the network error view.
        switch (stateType) {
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
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The popup and its listeners are created once; the null check keeps a repeated initView
        // from replacing them.
        if(contactSearchPopwindow == null) {
            contactSearchPopwindow = new ContactSearchPopupWindow(this);
            contactSearchPopwindow.setClickListener(this);
            contactSearchPopwindow.setOnDismissListener(this);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key acts: after onClear the typed text becomes the mobile filter
                // alone, and returning true consumes the action. Any other action returns false,
                // so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClear();
                    mobile = v.getText().toString();
                    // The page number is reset before the fetch, so the filtered list is requested
                    // from its first page.
                    presenter.resetPageNum();
                    presenter.getContactsList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void inject(Bundle savedInstanceState, MyContactsComponent baseComponent) {
        baseComponent.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText("My Customers");
        toolbarLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_screen_white);
        toolbarRight.setOnClickListener(view -> {
            // Taps while the popup is showing are ignored; the popup opens anchored to the end
            // edge of rootView.
            if(contactSearchPopwindow != null && !contactSearchPopwindow.isShowing()) {
                contactSearchPopwindow.showAtLocation(rootView, Gravity.END, 0, 0);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapters are built only once; later initData calls just request the list again. The
        // presenter fills two of RefreshLoadMoreAdapter's parameters.
        if (adapter == null){
            adapter = new MyContactsAdapter(presenter.getDataList(), this);
            if (refreshLoadMoreAdapter == null) {
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, presenter, presenter);
            }
            // Load-more is turned on before the wrapper is attached to the RecyclerView.
            refreshLoadMoreAdapter.enableLoadMore();
            rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
            rvMyContacts.setAdapter(refreshLoadMoreAdapter);
        }
        presenter.getContactsList();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void updateRecyclerView() {
        // Notifies the inner adapter, which reads the presenter's list it was built over; the
        // wrapper is not notified directly.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public RecyclerView getRv() {
        return rvMyContacts;
    }

    @Override
    public void onItemClicked(ContactsBean item, int position) {
        // Tapping a contact only closes the screen; the item and position are not used.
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
        username = null;
        mobile = null;
        email = null;
    }

    @Override
    public void onSearch(String username, String mobile, String email) {
        // All three filters are replaced together, in the same order as the keyboard search:
        // clear, set, reset page, fetch.
        onClear();
        this.username = username;
        this.mobile = mobile;
        this.email = email;
        presenter.resetPageNum();
        presenter.getContactsList();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onShowView(View view, int id) {

    }
}
