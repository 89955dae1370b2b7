/*
 * Lets the user pick product categories. It shows the loading state, asks the presenter for the
 * first-level list, and builds or refreshes SelectCategoryAdapter when the presenter calls back
 * with data. The presenter drives the status layout through showLoading, showDataView and
 * showErrorView, and a retry repeats the first-level request. The Done button hands control to
 * presenter.done(), and the view exposes the adapter, a selected-count label update and
 * finishActivity to the presenter. The adapter's own state is saved and restored with the activity
 * bundle once the adapter exists.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CategoryParentItem;
import com.ralsavan.country.seller.di.component.SelectCategoryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusBarUtil;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCategoryAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.List;

public class SelectCategoryActivity extends BaseActivity<SelectCategoryContract.Presenter, SelectCategoryComponent>
        implements SelectCategoryContract.View , OnRetryListener, OnShowHideViewListener {

    private SelectCategoryAdapter selectCategoryAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_category_items)
    RecyclerView rvCategoryItems;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * The intent carries no extras; the screen always starts from the first-level list.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SelectCategoryActivity.class);
        return intent;
    }

    @Override
    public SelectCategoryComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // The component built here is the one later passed to inject(), which puts the presenter
        // on this activity.
        return SelectCategoryComponent.Initializer
                .init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(SelectCategoryActivity.class.getSimpleName());
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_category_page;
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectCategoryComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This uses statusLayoutManager, so initStatusLayoutManager must already have set that
        // field, or this call meets a null reference.
        showLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null until the first list arrives, so before then no adapter state is
        // written to the bundle.
        if (selectCategoryAdapter != null) {
            selectCategoryAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring only works when the adapter already exists at this point; otherwise the saved
        // adapter state is not applied.
        if (selectCategoryAdapter != null) {
            selectCategoryAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The loaded content layout is wrapped inside fl_main_content, with this activity acting
        // both as the retry listener and as the show/hide listener.
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(
                findViewById(R.id.fl_main_content), R.layout.activity_select_category
                , this, this);
        return statusLayoutManager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The first request starts right away; the result comes back through
        // getFirstLevelCategoryListSuccessfully or one of the status callbacks.
        presenter.getFirstLevelCategoryList();

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }


    @Override
    public void getSecondLevelCategoryListSuccessfully(List<CategoryModel> categoryModelList, CategoryParentItem categoryParentItemSelected) {

    }

    @Override
    public void getFirstLevelCategoryListSuccessfully(List<CategoryParentItem> categoryList) {
        // The first result creates the adapter and attaches a vertical linear layout. Later
        // results, such as one after a retry, replace the parent list on the existing adapter and
        // redraw the whole list.
        if (selectCategoryAdapter == null) {
            selectCategoryAdapter = new SelectCategoryAdapter(this, categoryList);
            rvCategoryItems.setLayoutManager(new LinearLayoutManager(this));
            rvCategoryItems.setAdapter(selectCategoryAdapter);
        } else {
            selectCategoryAdapter.setParentList(categoryList, true);
            selectCategoryAdapter.notifyDataSetChanged();
        }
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
        // STATE_ERROR_NET and any unlisted type show the network-error view. Server and unknown
        // errors share the generic error view.
        switch (stateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public void onRetry() {
        // A retry from the error view repeats the same first-level request as the initial load.
        presenter.getFirstLevelCategoryList();
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public SelectCategoryAdapter getSelectCategoryAdapter() {
        return selectCategoryAdapter;
    }

    /**
     * The selection is handled entirely by the presenter, which can then update the count or close
     * the screen through this view.
     */
    @OnClick(R.id.tv_done)
    public void onViewClicked() {
        presenter.done();
    }

    @Override
    public void updateSelectedCount(int selectedItemGroupListSize) {
        // Negative sizes are clamped to zero. For example, -1 shows "Done(0)" and 3 shows
        // "Done(3)".
        int count = selectedItemGroupListSize > 0? selectedItemGroupListSize : 0;
        tvDone.setText("Done(" + count + ")");
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
