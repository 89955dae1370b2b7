/*
 * Shows a three-column grid of function tiles for the data screen and turns tile taps into screen
 * launches or a toast. The component comes from the hosting activity's HomeActivityComponent,
 * built with a DataModule bound to this fragment, and inject hands the fragment to it so the
 * presenter field gets set. Tile taps arrive as MessageFunctionListItem bus events on the main
 * thread and are dispatched by their module code. The two chart codes go through the presenter as
 * a Runnable, not straight to startActivity. The loading, data, error and login hooks of the view
 * contract are empty or only log here.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.DataComponent;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.module.DataModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;
import com.ralsavan.country.seller.presentation.view.activity.LogisticsManageActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DataModelAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataFragment extends BaseFragment<DataFragmentContract.Presenter, DataComponent> implements DataFragmentContract.View {

    @BindView(R.id.v_fake_statusbar)
    View vFakeStatusbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ll_toolbar)
    RelativeLayout llToolbar;
    @BindView(R.id.rv_data_models)
    RecyclerView rvDataModels;

    DataModelAdapter adapter;

    /**
     * An empty Bundle is still set, so getArguments() returns a non-null Bundle for this fragment.
     */
    public static DataFragment newInstance() {
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DataComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast requires the hosting activity's component to be a HomeActivityComponent; any
        // other component type throws ClassCastException when the fragment is created.
        return ((HomeActivityComponent) getActivityComponent()).getDataComponent(new DataModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, DataComponent component) {
        component.inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter outlives the view, so on a recreated view the existing adapter and a new
        // layout manager are attached to the RecyclerView again.
        if (adapter == null) {
            adapter = new DataModelAdapter(getContext());
            // A span count of 3 puts three function tiles in each row, so six models fill two
            // rows.
            rvDataModels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            adapter.setDatas(FunctionModel.getDataFragmentFunctionModels());
            rvDataModels.setAdapter(adapter);
            adapter.setDatas(FunctionModel.getDataFragmentFunctionModels());
        } else {
            rvDataModels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvDataModels.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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
    public void login(MessageLoginLogout messageLoginLogout) {
        log.d("login:" + messageLoginLogout);
    }

    @Override
    public void logout(MessageLoginLogout messageLoginLogout) {
        log.d("logout:" + messageLoginLogout);
    }

    /**
     * EventBus calls this on the main thread, which is where starting activities and showing
     * toasts must happen; events reach it only while this object is registered on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFunctionListItem(final MessageFunctionListItem messageFunctionListItem) {
        log.d("onMessageFunctionItem : " + GsonUtils.fromJsonObjectToJsonString(messageFunctionListItem, true));
        // Java's string switch throws NullPointerException on a null code, and any code not listed
        // falls to the default and is ignored.
        switch (messageFunctionListItem.functionModel.getAppModuleCode()) {
            case "CODE_SALES_TRENDS":
                // The launch is wrapped in a Runnable and handed to the presenter, so the
                // presenter decides whether it runs after its network check.
                presenter.postRunnableWithNetworkCheck(new Runnable() {
                    @Override
                    public void run() {
                        // SOURCE_SALES tells HomeChartMoreActivity which chart to open; the
                        // transaction-source case below passes SOURCE_SOURCE to the same activity
                        // instead.
                        Intent homechartActivity = HomeChartMoreActivity.newInstance(getActivity(), HomeChartMoreActivity.SOURCE_SALES);
                        startActivity(homechartActivity);
                    }
                });
                break;
            case "CODE_SOURCE_OF_TRANSACTION":
                presenter.postRunnableWithNetworkCheck(new Runnable() {
                    @Override
                    public void run() {
                        Intent homechartActivity = HomeChartMoreActivity.newInstance(getActivity(), HomeChartMoreActivity.SOURCE_SOURCE);
                        startActivity(homechartActivity);
                    }
                });
                break;
            // These three codes fall through to one shared toast and open nothing.
            case "CODE_TRANSACTION_CUSTOMER":
            case "CODE_SINGLE_SALE":
            case "CODE_SALESMEN_RANKINGS":
                ToastUtils.show("Coming soon...");
                break;
            default:
                break;
        }
    }

    /**
     * Only a view with id iv_setting opens settings; a click on any other view is ignored.
     */
    public void onUserImageClicked(View view) {
        if (view.getId() == R.id.iv_setting) {
            startActivity(SettingActivity.newStartIntent(getActivity()));
        }
    }

    /**
     * Maps the clicked container's id to a screen: orders open filtered with OrderStatusType.ALL,
     * logistics uses a plain explicit Intent, and unknown ids do nothing.
     */
    public void onItemClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_order:
                startActivity(OrderMGActivity.newStartIntentWithStatus(getActivity(), OrderStatusType.ALL));
                break;
            case R.id.ll_product:
                startActivity(ProductManagementActivity.newStartIntent(getActivity()));
                break;
            case R.id.ll_setting:
                startActivity(SettingActivity.newStartIntent(getActivity()));
                break;
            case R.id.ll_manage_logistics:
                intent = new Intent(getActivity(), LogisticsManageActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
