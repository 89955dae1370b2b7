/*
 * Shows the full list of country sites so the user can pick one. initView shows the loading view,
 * initData asks the presenter for the list, and getAllCountrySiteListSuccessfully fills the list.
 * Taps on list items arrive as MessageCountrySiteInfoForEshop events and are stored in the
 * presenter as the current selection. The select button confirms that choice, closes the page and
 * posts a MessageCountrySiteInfoForEshop with the chosen model on the default EventBus. The
 * toolbar back arrow and the system back button both just finish the page.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfoForEshop;
import com.ralsavan.country.seller.di.component.SelectCountrySiteInfoComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCountrySiteAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCountrySiteInfoActivity extends BaseActivity<SelectCountrySiteInfoContract.Presenter, SelectCountrySiteInfoComponent> implements SelectCountrySiteInfoContract.View, OnRetryListener, OnShowHideViewListener {


    /**
     * The launch intent carries no extras, because this page has only one mode.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SelectCountrySiteInfoActivity.class);
        return intent;
    }

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.select)
    Button select;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_country_site_info;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with a status layout whose content is this page's content layout.
        // This activity acts as the retry listener, so onRetry is reached from the error views.
        StatusLayoutManager manager = StatusLayoutUtils.getDefautlStatusLayoutManager(((ViewGroup) findViewById(R.id.fl_main_content)), R.layout.activity_select_country_site_info_content, this, this);
        return manager;
    }

    @Override
    public SelectCountrySiteInfoComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectCountrySiteInfoComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectCountrySiteInfoComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);

        // The back arrow goes through onTitleBack, the same path the system back button takes.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

        toolbarTitle.setText("Choose Country");
    }

    private void onTitleBack() {
        finish();
    }

    /**
     * super is not called, so system back does nothing beyond onTitleBack's finish.
     */
    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unlike the site-and-language page, showLoading here really shows the loading view until
        // the list arrives.
        showLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getAllCountrySiteList();
    }

    /**
     * Built with the constructor flag set to true, while the site-and-language page uses the
     * no-argument constructor. It stays null until the first list arrives.
     */
    private SelectCountrySiteAdapter adapter;

    @Override
    public void getAllCountrySiteListSuccessfully(List<CountrySiteInfoModel> countrySiteInfoModels) {
        showDataView();
        // The first result creates the adapter and the layout manager. Later results replace the
        // items and refresh the whole list.
        if (adapter == null) {
            adapter = new SelectCountrySiteAdapter(true);
            adapter.setItems((List) countrySiteInfoModels);
            rvItems.setLayoutManager(new LinearLayoutManager(this));
            rvItems.setAdapter(adapter);
        } else {
            adapter.setItems((List) countrySiteInfoModels);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowView(View view, int viewType) {

    }

    @Override
    public void onHideView(View view, int viewType) {

    }

    /**
     * 选中相应的国家站点后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryItemSelected(MessageCountrySiteInfoForEshop message) {
        log.d("onCountryItemSelected : " + message.countrySiteInfoModel.getCountryCode());
        CountrySiteInfoModel model = message.countrySiteInfoModel;
        presenter.setCountrySiteInfoSelected(model);
        presenter.updateSelctedCoutryItem(model);
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /**
     * A network error shows the network view, and server or unknown errors show the generic error
     * view. Any other state falls back to the network view.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
        switch (stateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;

            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
        }
    }

    /**
     * presenter.select runs before the selection is read. With no selection the page shows a toast
     * and stays open. Otherwise it finishes and posts the selected model, reading it from the
     * presenter a second time.
     */
    @OnClick(R.id.select)
    public void onSelect() {
        presenter.select();
        CountrySiteInfoModel countrySiteInfoSelected = presenter.getCountrySiteInfoSelected();
        if (countrySiteInfoSelected == null) {
            ToastUtils.show("Please select country site.");
            return;
        }

        finish();
        MessageCountrySiteInfoForEshop message = new MessageCountrySiteInfoForEshop(presenter.getCountrySiteInfoSelected());
        EventBus.getDefault().post(message);
    }

    /**
     * Retry requests the full list again.
     */
    @Override
    public void onRetry() {
        //点击网络重试后回调
        presenter.getAllCountrySiteList();
    }

    /**
     * Returns null until the first list has arrived.
     */
    @Override
    public SelectCountrySiteAdapter getAdapter() {
        return adapter;
    }
}
