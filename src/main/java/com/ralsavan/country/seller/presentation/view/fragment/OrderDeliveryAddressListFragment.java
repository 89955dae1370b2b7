/*
 * Shows the seller's delivery addresses in a RecyclerView and lets the user pick, edit, delete,
 * mark as default or add an address. initPresenter builds the presenter, and initData asks it for
 * the list; the presenter then reports back through onGetAddressListSuccess or
 * onGetAddressListFailed. Picking an address posts it on the EventBus and closes the activity.
 * Delete and set-default first store the entity on the presenter, then ask for confirmation in a
 * reusable dialog, and only a Yes calls the presenter. Only one state page is visible at a time:
 * loading, no data, network error, server error or the list.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressListContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseNoComponentFragment;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressListPresenter;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderHomeDeliveryAddressListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment acts as the listener for the toolbar menu, swipe refresh, the adapter's per-item
 * actions and the confirmation dialogs, so each of those callbacks lands in this class.
 */
public class OrderDeliveryAddressListFragment extends BaseNoComponentFragment<OrderDeliveryAddressListPresenter>
        implements OrderDeliveryAddressListContract.View,
        Toolbar.OnMenuItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OrderHomeDeliveryAddressListAdapter.OnOptionListener, BasicAlertDialog.OnActionListener {

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    /**
     * Created on the first non-empty result; later results replace its dataList instead of
     * building a new adapter.
     */
    private OrderHomeDeliveryAddressListAdapter addressListAdapter;

    /**
     * Both dialogs are built lazily and reused, and onActionYes tells them apart by object
     * identity.
     */
    private BasicAlertDialog adDeleteAddress;
    private BasicAlertDialog adSetDefaultAddress;

    /**
     * Arguments are set to an empty Bundle, so the fragment reads no launch parameters.
     */
    public static OrderDeliveryAddressListFragment newInstance() {
        Bundle args = new Bundle();
        OrderDeliveryAddressListFragment fragment = new OrderDeliveryAddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressListFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * The toolbar's right-hand text is made visible and opens the add-address screen, giving a
     * second way to add besides the bt_add button.
     */
    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {

        actionBar.setDisplayShowTitleEnabled(false);
        TextView toolbarTittle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        TextView toolbarRight = (TextView) toolbar.findViewById(R.id.toolbar_right);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarTittle.setText(R.string.shipping_address);
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddNewAddress();
            }
        });
    }

    @Override
    public void onTitleBack(View titleBackView) {
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Re-applies the toolbar setup whenever the options menu is created, passing null for the
        // saved state because initToolbar does not read it.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Returns null, so callers get no use case from this fragment.
     */
    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    /**
     * Left empty because initPresenter builds and assigns the presenter itself.
     */
    @Override
    public void setPresenter(OrderDeliveryAddressListPresenter persenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_delivery_address_list_layout;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {

        ButterKnife.bind(this, parentView);

        srlHomeContainer.setOnRefreshListener(this);
        // With scale false, the spinner starts 46dp above the top (off-screen) and travels down to
        // 30dp, so a 3.0 density device uses -138px and 90px.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        // Swipe-to-refresh is disabled, so the user cannot start a pull refresh, which matches the
        // empty onRefresh.
        srlHomeContainer.setEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses mPresenter, so it relies on initPresenter having already set it.
        mPresenter.toGetAddressList();
    }

    @Override
    public void initPresenter(OrderDeliveryAddressListPresenter presenter) {
        // The passed presenter is ignored and a new one is built with the activity and this view,
        // then given the saved state so it can restore itself.
        mPresenter = new OrderDeliveryAddressListPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter add its own state to the same bundle after the base class has saved
        // its state.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void toAddNewAddress() {
        ((OrderDeliveryAddressMainActivity) getActivity()).toAddressAddFragment();
    }

    @Override
    public void onGetAddressListSuccess(AddressListResultEntity addressListResultBean) {
        // The log call reads the address list size from the argument, logging 0 for a null list.
        mLog.d("onGetAddressListSuccess : " + addressListResultBean.getCode() + " , "
                + addressListResultBean.getMessage() + " , " + (addressListResultBean.getAddressList() == null
                ? 0 : addressListResultBean.getAddressList().size()));

        // The list is read from the presenter's addressListResultBean, not from the argument,
        // which is used only for logging.
        List<AddressEntity> addrList = mPresenter.addressListResultBean.getAddressList();
        if (addrList != null && addrList.size() > 0) {
            // The first non-empty result sets up the layout manager, adapter and option listener;
            // a later one swaps the list and redraws every row, e.g. going from 3 to 5 addresses
            // rebinds all 5.
            if (addressListAdapter == null) {
                addressListAdapter = new OrderHomeDeliveryAddressListAdapter(mPresenter.addressListResultBean.getAddressList());
                rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvItems.setAdapter(addressListAdapter);
                addressListAdapter.setOptionListener(this);
            } else {
                addressListAdapter.dataList = mPresenter.addressListResultBean.getAddressList();
                addressListAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty list shows the no-data page, which can itself be tapped to fetch
            // again.
            showNoDataPage();
        }

    }

    @Override
    public void onItemClicked(AddressEntity adapter, int position) {
        // address type 2 opens the list for management only, not for picking
        if (((OrderDeliveryAddressMainActivity) getActivity()).getTypeAddress() == 2) {
            return;
        }
        // The chosen address is stored on the presenter and sent as a MessageCreateOrdersEvents,
        // so an EventBus subscriber receives it before this activity finishes.
        mPresenter.addressSelectedBean = adapter;
        mLog.d("onItemClicked : selected home delivery address item : " + adapter);

        MessageCreateOrdersEvents events = new MessageCreateOrdersEvents(adapter);
        EventBus.getDefault().post(events);
        getActivity().finish();
    }

    @Override
    public void onItemEdit(AddressEntity adapter, int position) {
        OrderDeliveryAddressMainActivity activity = (OrderDeliveryAddressMainActivity) getActivity();
        // The address id is handed to the activity's adapter before switching, so the edit
        // fragment can find which address to load.
        activity.getmAdapter().setAddressId(adapter.getId());
        activity.toAddressEditFragment();
    }

    @Override
    public void onItemDelete(AddressEntity adapter, int position) {
        // Stored in addressSelectedOperationBean, kept apart from addressSelectedBean used for
        // picking, because the later presenter call takes no arguments.
        mPresenter.addressSelectedOperationBean = adapter;
        showDeleteAddressDialog(adapter, position);
    }

    @Override
    public void onItemSetDefault(AddressEntity adapter, int position) {
        mPresenter.addressSelectedOperationBean = adapter;
        showSetDefaultAddressDialog(adapter, position);
    }

    @Override
    public void onGetAddressListFailed(Exception error) {
        mLog.d("onGetAddressListFailed : " + error.getMessage());

        // Only a failed first load replaces the screen with the network error page; a later
        // failure leaves the current list on screen.
        if (mPresenter.isFirstLoad) {
            showNetErrorPage();
        }
    }

    @Override
    public void showDeleteAddressDialog(AddressEntity adapter, int position) {
        // Built once with a fixed message; the entity and position arguments are not shown in it,
        // since the entity was already stored on the presenter.
        if (adDeleteAddress == null) {
            adDeleteAddress = new BasicAlertDialog(getActivity());
            adDeleteAddress.setMessage(getString(R.string.delete_address_req));
            adDeleteAddress.setActionListener(this);
        }

        // Guards against showing the same dialog twice, for example on a fast second tap.
        if (!adDeleteAddress.isShowing()) {
            adDeleteAddress.show();
        }
    }

    @Override
    public void showSetDefaultAddressDialog(AddressEntity adapter, int position) {
        if (adSetDefaultAddress == null) {
            adSetDefaultAddress = new BasicAlertDialog(getActivity());
            adSetDefaultAddress.setMessage(getString(R.string.set_as_default_address));
            adSetDefaultAddress.setActionListener(this);
        }

        if (!adSetDefaultAddress.isShowing()) {
            adSetDefaultAddress.show();
        }
    }

    @Override
    public void onActionYes(BasicAlertDialog dialog) {
        // The dialog instance decides the action: the delete dialog deletes, and the set-default
        // dialog sets the default.
        if (dialog == adDeleteAddress) {
            mPresenter.deleteAddress();
        } else if (dialog == adSetDefaultAddress) {
            mPresenter.setDefaultAddress();
        }
    }

    /**
     * Declining does nothing, and the stored addressSelectedOperationBean remains until the next
     * delete or set-default tap.
     */
    @Override
    public void onActionNo(BasicAlertDialog dialog) {
    }

    /**
     * The retry pages and the no-data page all run the same list fetch, and bt_add does what the
     * toolbar's right-hand text does.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.bt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.toGetAddressList();
                break;

            case R.id.bt_add:
                toAddNewAddress();
                break;

            default:
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        // The RecyclerView is hidden too, so each show method starts from a blank screen and turns
        // on exactly one view.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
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
        rvItems.setVisibility(View.VISIBLE);
    }
}
