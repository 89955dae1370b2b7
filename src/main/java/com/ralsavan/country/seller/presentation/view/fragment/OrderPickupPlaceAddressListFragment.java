/*
 * Shows a supplier's pickup-place addresses, lets the user narrow them by province and city, and
 * hands the tapped address back through EventBus before closing the host activity. The presenter
 * drives the screen: initData asks it for the default info, and it calls back into the list
 * methods and the show*Page methods. The list methods fill or refresh one shared adapter, and the
 * show*Page methods switch the state overlays. The province and city pickers share one dialog and
 * one adapter, and a pick goes back to the presenter. initView must run before getSupplierUserId
 * is useful, because the id is copied from the host activity there.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderPickupPlaceAddressListContract;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseNoComponentFragment;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.RegionItemSelectionDialog;
import com.ralsavan.country.seller.presentation.presenter.OrderPickupPlaceAddressListPresenter;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderPickupPlaceAddressListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.RegionItemSelectRecyclerviewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPickupPlaceAddressListFragment extends BaseNoComponentFragment<OrderPickupPlaceAddressListPresenter> implements
        OrderPickupPlaceAddressListContract.View, OrderPickupPlaceAddressListAdapter.OnOptionListener, ItemSelectionDialog.OnOptionListener<RegionInfoModel> {

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.ll_select_province)
    LinearLayout llSelectProvince;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;

    /**
     * Created on the first list delivery. onGetPickPlaceAddressListSuccess, initAddressListData
     * and updateAddressFilter all reuse it, so after that they only swap dataList and notify.
     */
    private OrderPickupPlaceAddressListAdapter pickupPlaceAddressListAdapter;

    /**
     * Copied from the host activity in initView. It keeps the long default of 0 until then.
     */
    long supplierUserId;


    /**
     * The arguments bundle stays empty because the supplier id is taken from the host activity,
     * not from arguments.
     */
    public static OrderPickupPlaceAddressListFragment newInstance() {
        Bundle args = new Bundle();

        OrderPickupPlaceAddressListFragment fragment = new OrderPickupPlaceAddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return OrderPickupPlaceAddressListFragment.class.getSimpleName();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar bar, Toolbar toolbar) {
        // Hides the action bar's own title and the right-hand toolbar view, then shows the
        // shipping_address string in the custom title view.
        bar.setDisplayShowTitleEnabled(false);
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        TextView right = toolbar.findViewById(R.id.toolbar_right);
        right.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.shipping_address);
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {
        // Back closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs the toolbar setup again once the menu is created, so the custom title and the
        // hidden right view are applied again.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_pickup_address_list_layout;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        ButterKnife.bind(this, root);
        // The host must be an OrderDeliveryAddressMainActivity, or this cast throws
        // ClassCastException.
        supplierUserId = ((OrderDeliveryAddressMainActivity) getActivity()).getSupplierUserId();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load of the screen. The retry and no-data pages in onClick call the same method to
        // reload.
        mPresenter.getDefaultInfo();
    }

    @Override
    public void initPresenter(OrderPickupPlaceAddressListPresenter presenter) {
        mPresenter = new OrderPickupPlaceAddressListPresenter(getActivity(), this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean) {
        // Worked case: the first call with 3 places builds the adapter and sets the layout manager
        // once. A later call with 5 places only replaces dataList and redraws every row.
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(pickupAddressListResultBean.getPickupPlaceList(), this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = pickupAddressListResultBean.getPickupPlaceList();
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One dialog and one adapter serve both the province and the city picker. Whichever picker
     * opens last sets the data and the title.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;

    @Override
    public void showCitySelectDialog(ParseMultiCountryRegionBean dataList) {
        // The bean and its list must be non-null, because size() is read here before anything
        // else.
        mLog.d("showCitySelectDialog : " + dataList.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), dataList.getDataList(), this);
        }
        // Set again even when the adapter was just built, so a reused adapter gets the new region
        // list.
        regionItemSelectRecyclerviewAdapter.setDataList(dataList.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        // The adapter and title are re-applied on every show because the same dialog may last have
        // shown the other picker.
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle("City ");
        regionItemSelectionDialog.show();

        // Redraws the rows after showing, so the dialog shows the list that was just set.
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }


    @Override
    public void showProvinceSelectDialog(ParseMultiCountryRegionBean dataList) {
        mLog.d("showProvinceSelectDialog : " + dataList.getDataList().size());
        // Same flow as showCitySelectDialog, with only the title differing.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), dataList.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(dataList.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle("Province ");
        regionItemSelectionDialog.show();

        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void setPresenter(OrderPickupPlaceAddressListPresenter persenter) {

    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCannel() {
    }

    @Override
    public void onItemSelected(ItemSelectionDialog dialog, RegionInfoModel selectedItem, int position) {
        // Only the chosen region is passed on. The dialog and position stay here.
        mPresenter.onRegionItemSelected(selectedItem);
    }


    @Override
    public void initAddressListData() {
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(mPresenter.pickupAddressListResultBean.getPickupPlaceList(), this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = mPresenter.pickupAddressListResultBean.getPickupPlaceList();
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateAddressFilter(List<PickupAddressListResultBean.PickupPlaceBean> availableAddressList) {
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(availableAddressList, this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = availableAddressList;
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.tv_select_province, R.id.tv_select_city
            , R.id.ll_select_province, R.id.ll_select_city})
    public void onClick(View view) {
        // The label and its surrounding row trigger the same picker, so a tap anywhere on the row
        // works. All three state pages reload through getDefaultInfo.
        switch (view.getId()) {
            case R.id.tv_select_province:
            case R.id.ll_select_province:
                mPresenter.selectProvince();
                break;
            case R.id.tv_select_city:
            case R.id.ll_select_city:
                mPresenter.selecCity();
                break;
            case R.id.page_net_error_retry:
                mPresenter.getDefaultInfo();
                break;
            case R.id.page_no_data:
                mPresenter.getDefaultInfo();
                break;
            case R.id.page_server_error_retry:
                mPresenter.getDefaultInfo();
                break;

        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flContainer.setVisibility(View.VISIBLE);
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
        // Leaves the content container visible with every overlay hidden.
        hideAllStatePage();
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean, int position) {
        // Marks the place and redraws its row, then posts it in a MessageCreateOrdersEvents to the
        // default EventBus. The activity finishes right after, so a receiver must already be
        // registered when the post happens.
        pickupPlaceBean.setSelected(true);
        pickupPlaceAddressListAdapter.notifyItemChanged(position);
        MessageCreateOrdersEvents messageCreateOrdersEvents = new MessageCreateOrdersEvents(pickupPlaceBean);
        EventBus.getDefault().post(messageCreateOrdersEvents);
        getActivity().finish();
    }

    @Override
    public TextView getTvSelectCity() {
        // Gives the contract's other side access to the bound city label. It is null before
        // binding and after unbind.
        return tvSelectCity;

    }

    @Override
    public TextView getTvSelectProvince() {
        // Same as getTvSelectCity, for the province label.
        return tvSelectProvince;
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    @Override
    public long getSupplierUserId() {
        // Returns the value copied in initView, or 0 if it is called earlier.
        return supplierUserId;
    }

}
