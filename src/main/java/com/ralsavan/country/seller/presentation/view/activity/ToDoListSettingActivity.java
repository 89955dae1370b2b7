/*
 * Shows the to-do settings list from a presenter, with a status layout and a pull-to-refresh
 * container around it. initView creates the search-text stream, sets up the refresh spinner and
 * shows loading. initData then asks the presenter for the list, and refresh and retry make the
 * same getToDoListData call. Results come back through the View methods here, which fill the
 * adapter and switch the status layout. The getters expose the list, refresh container, adapter
 * and search stream through the View interface.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.ToDoSettingComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ToDoSettingAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists the to-do kinds the workbench can show, each with its switch, with pull-to-refresh and a
 * status layout for loading, content and error. On leaving, the result says whether the presenter
 * changed anything.
 */
public class ToDoListSettingActivity
        extends BaseActivity<ToDoListSettingContract.Presenter, ToDoSettingComponent>
        implements ToDoListSettingContract.View, SwipeRefreshLayout.OnRefreshListener, OnRetryListener, OnShowHideViewListener {

    /**
     * Request code callers can use to start this screen for a result.
     */
    public static final int RQC_TODO_SETTING = 1003;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;

    @BindView(R.id.rv_todo_items)
    RecyclerView rvTodoItems;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;

    /**
     * Null until the first successful result, so getToDoSettingAdapter returns null before then.
     */
    private ToDoSettingAdapter toDoSettingAdapter;

    /**
     * Set in initView; getSerachEnterObservable returns null if it is called before that.
     */
    private Observable<TextViewAfterTextChangeEvent> serachEnterObservable;


    /**
     * Show and hide callbacks from the status layout are not used.
     */
    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }

    /**
     * Carries no extras, because the screen needs nothing from its caller.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, ToDoListSettingActivity.class);
        return intent;
    }

    @Override
    public ToDoSettingComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Built from the application instance and the ApplicationComponent; inject below then uses
        // it to fill this activity.
        return ToDoSettingComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ToDoSettingComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_list_todo;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The left toolbar icon acts as back and goes through onTitleBack, so the dirty-or-not
        // result is set on this path too.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(R.string.setting_todo_title);

    }

    @Override
    public void onTitleBack() {
        // RESULT_OK only when the presenter reports changes, so the caller reloads only then.
        setResult(presenter.isAlreadyDirty() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();

    }

    /**
     * Hardware back goes through the same path as the toolbar arrow, so the result is always set.
     */
    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initViewObservable(savedInstanceState);

        // Negative start offset hides the spinner above the top edge until it is pulled into view.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // This activity's onRefresh then reloads the whole list. With these offsets the spinner
        // starts 46dp above the top edge and rests 30dp below it.
        srlContainer.setOnRefreshListener(this);

        // The loading state is shown before initData starts the first fetch.
        showLoading();

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh, retry and the first load all reload the full list. The spinner keeps
        // turning until hideRefreshing is called.
        presenter.getToDoListData();
    }

    private void initViewObservable(Bundle savedInstanceState) {
        // bindToLifecycle ends the text-change stream with the activity, so presenter
        // subscriptions do not outlive the screen.
        serachEnterObservable = RxTextView.afterTextChangeEvents(etSearch)
                .compose(bindToLifecycle());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The status layout wraps fl_main_content and inflates the list content into it; this
        // activity serves as both retry and show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_setting_list_todo_content, this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First fetch; the loading state is already showing from initView.
        presenter.getToDoListData();
    }

    @Override
    public void getAllToDoListDataSuccessfully(List<BaseAdapterItem> items) {
        // The adapter and layout manager are created on the first result only. Later results swap
        // the items and redraw the whole list.
        if (null == toDoSettingAdapter) {
            toDoSettingAdapter = new ToDoSettingAdapter();
            toDoSettingAdapter.setItems(items);
            rvTodoItems.setLayoutManager(new LinearLayoutManager(this));
            rvTodoItems.setAdapter(toDoSettingAdapter);
        } else {
            toDoSettingAdapter.setItems(items);
            toDoSettingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry() {
        //点击重试时
        presenter.getToDoListData();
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
    public void showErrorView(ViewStateType type) {
        // Network errors get their own view; every other state uses the generic error view.
        switch (type) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }


    @Override
    public RecyclerView getRvTodoItems() {
        return rvTodoItems;
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
    }

    @Override
    public Observable<TextViewAfterTextChangeEvent> getSerachEnterObservable() {
        return serachEnterObservable;
    }

    /**
     * Only stops the spinner; whichever status view is showing stays as it is.
     */
    @Override
    public void hideRefreshing() {
        srlContainer.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        srlContainer.setRefreshing(true);
    }

    @Override
    public ToDoSettingAdapter getToDoSettingAdapter() {
        // Null until the first result has arrived.
        return toDoSettingAdapter;
    }


}
