/*
 * Lists countries or regions for picking. It shows loading, asks the presenter for the full list,
 * and on the first result builds CountryInfoListAdapter and calls presenter.init(null). Later
 * results swap the adapter data in place. Filter-box text changes are exposed as a lifecycle-bound
 * Observable for the presenter, and side-bar letter touches scroll the list to that letter's
 * section. An event-bus MessageCountryInfoSelection of type 0 closes the screen. The requestCode
 * from the launching intent is passed into the adapter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.di.component.SelectCountryInfoComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.SideBar;
import com.ralsavan.country.seller.presentation.view.adapter.CountryInfoListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SelectCountryInfoActivity extends BaseActivity<SelectCountryInfoContract.Presenter, SelectCountryInfoComponent>
        implements SelectCountryInfoContract.View, OnRetryListener, OnShowHideViewListener, SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.filter_edit_country)
    EditText filterEditCountry;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.dialog_country)
    TextView dialogCountry;
    @BindView(R.id.sidrbar_country)
    SideBar sidrbarCountry;

    private CountryInfoListAdapter adapter;
    private Observable<CharSequence> filterTextChangeObservable;

    /**
     * This stays 0 when the screen is opened with the one-argument newStartIntent, because that is
     * the default in the getIntExtra read.
     */
    public int requestCode;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SelectCountryInfoActivity.class);
        return intent;
    }

    public static Intent newStartIntent(Context context, int requestCode){
        Intent intent = new Intent(context, SelectCountryInfoActivity.class);
        // The "requestCode" key must match the key read back in initView.
        intent.putExtra("requestCode", requestCode);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_country_info_page;
    }

    @Override
    public SelectCountryInfoComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectCountryInfoComponent.Initializer.init(RalsavanApplication.getInstance()
                , this, getApplicationComponent(), this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectCountryInfoComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run before the first list result, because getCountryListAllSuccess builds the
        // adapter with requestCode.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        sidrbarCountry.setOnTouchingLetterChangedListener(this);
        sidrbarCountry.setTextView(dialogCountry);

        // RxBinding's textChanges emits the current text on subscribe and then each edit.
        // bindToLifecycle ends the stream at the matching lifecycle event. Until initView runs,
        // getFilterTextChangeObservable returns null.
        filterTextChangeObservable = RxTextView.textChanges(filterEditCountry).compose(bindToLifecycle());

        showLoading();
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return StatusLayoutUtils.getDefautlStatusLayoutManager(
                findViewById(R.id.fl_main_content), R.layout.activity_select_country_info_page_content
                , this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getCountryInfoList();
    }

    @Override
    public void getCountryListAllSuccess(List<RegionInfoModel> data) {
        if (adapter == null) {
            // presenter.init(null) runs only on this first creation and after the adapter is
            // attached, so the presenter can reach it through getAdapter() and getRvCountry().
            adapter = new CountryInfoListAdapter(data, null, 1, requestCode);
            rvCountry.setLayoutManager(new LinearLayoutManager(this));
            rvCountry.setAdapter(adapter);

            presenter.init(null);

        } else {
            // Replacing the adapter's data field directly and then calling notifyDataSetChanged
            // redraws every row with the new list.
            adapter.mData = data;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onMessageCountryInfoSelected(MessageCountryInfoSelection messageCountryInfoSelection) {
        // Only type 0 closes the screen; every other type is ignored. The EventBus library
        // delivers such events only while this activity is registered on the bus.
        switch (messageCountryInfoSelection.type) {
            case 0:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        presenter.getCountryInfoList();
    }

    @Override
    public void onShowView(View view, int id) {
    }

    @Override
    public void onHideView(View view, int id) {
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
        // Network errors and any unlisted type show the network-error view. Server and unknown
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
    public void onTouchingLetterChanged(String s) {
        // Only the first character is used, and s must not be empty: an empty string makes this
        // index access throw before the adapter check.
        char key = s.toCharArray()[0];

        if (adapter == null) {
            return;
        }

        // A result of -1 means no section starts with that letter, and the list then keeps its
        // current scroll position.
        int position = adapter.getPositionForSection(key);
        if (position != -1) {
            rvCountry.scrollToPosition(position);
        }
    }

    @Override
    public Observable<CharSequence> getFilterTextChangeObservable() {
        return filterTextChangeObservable;
    }

    @Override
    public RecyclerView getRvCountry() {
        return rvCountry;
    }

    @Override
    public CountryInfoListAdapter getAdapter() {
        return adapter;
    }
}
