/*
 * Shows a list of orders with their goods and lets the user tick items, then hands the picked
 * items to other screens and closes. initData creates the shared beenList and asks the presenter
 * for the first page. Pages come back through refreshDatasSuccessful, which replaces the list, and
 * loadMoreSuccessful, which appends to it. Pull-to-refresh resets the presenter to page 1 and
 * reloads, and reaching the bottom of the list asks the presenter for the next page. Tapping Done
 * gathers every selected item from beenList, posts it in a MessageStockOperateEvents on the
 * default event bus and finishes.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.di.component.GoodsListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ExpandableSelectGoodsAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * Acts as its own presenter view, status-layout retry and show/hide listener, load-more and
 * refresh-state listener, and swipe-refresh listener, so most callbacks land in this one class.
 */
public class GoodsListFromOrderActivity extends BaseActivity<GoodListFromOrderContact.Presenter, GoodsListComponent> implements
        GoodListFromOrderContact.View, OnRetryListener, OnShowHideViewListener,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener,RefreshLoadMoreAdapter.OnRefreshStateListener,
        SwipeRefreshLayout.OnRefreshListener{

    
    
    /**
     * The base activity inflates this layout, and the views bound below must exist in it.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_list;
    }

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    @BindView(R.id.rv_stock_items)
    RecyclerView rvStockItems;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    @BindView(R.id.tv_done)
    TextView tvDone;




    public final static String TAG_MESSAGE_TYPE = "TAG_MESSAGE_TYPE";
    public final static String TAG_DEFAULT_ID = "TAG_DEFAULT_ID";
    public final static String TAG_SECOND_ID = "TAG_SECOND_ID";



    /**
     * Read from the launching intent in initView and returned to callers through getIsReturn; 0
     * when the extra is absent.
     */
    int isReturn=0;
    ExpandableSelectGoodsAdapter adapter;
    /**
     * Shared by the adapter and the Done handler: the adapter is built on this same list, so the
     * Done loop sees whatever selection state the adapter left on the items.
     */
    List<WarehouseOrderGoodsListResult.ResultListBean> beenList;
	RefreshLoadMoreAdapter loadMoreAdapter;
	/**
	 * The extra key "isReturn" must match the key read in initView, or the value silently falls
	 * back to 0.
	 */
	public static Intent newStartIntent(Context context,int isReturn) {
		Intent starter = new Intent(context, GoodsListFromOrderActivity.class);
        starter.putExtra("isReturn",isReturn);
        return starter;
    }



    

    @Override
    public void receiveParameter() {

    }


	@Override
	public GoodsListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent componentBuilder) {
		// Builds the screen's component, passing this activity for two of the initializer's
		// arguments.
		return GoodsListComponent.Initializer.init(RalsavanApplication.getInstance(), this, componentBuilder, null, this, null);
	}

	@Override
	protected void inject(Bundle savedInstanceState, GoodsListComponent component) {
		component.inject(this);
	}

	@Override
    protected void initView(Bundle savedInstanceState) {
        // getIntExtra returns 0 when the intent carries no "isReturn" extra.
        isReturn=getIntent().getIntExtra("isReturn",0);

        toolbarTitle.setText("Select Goods");
        toolbarLeft.setOnClickListener(view->{
            finish();
        });
    }

    @Override
    public int getIsReturn() {
        return isReturn;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with content_goods_list_order as its content view, and registers
        // this activity for retry and show/hide callbacks, both of which are empty here.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.content_goods_list_order, this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        srlDataPage.setOnRefreshListener(this);

        // Must exist before loadData, because refreshDatasSuccessful clears and refills it and
        // would throw on null.
        beenList=new ArrayList<>();

		presenter.loadData();
	}

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> entitys) {

    }



    /**
     * Replaces the whole list with a fresh first page. For example, after an earlier 10 orders a
     * refresh returning 8 leaves beenList at 8, and the existing adapter is handed the list again.
     */
    @Override
	public void refreshDatasSuccessful(List<WarehouseOrderGoodsListResult.ResultListBean> dataListBeans) {
        beenList.clear();
        beenList.addAll(dataListBeans);
        srlDataPage.setRefreshing(false);

        // The first result builds both adapters and attaches them; later refreshes reuse them so
        // scroll state and the load-more wrapper survive.
        if (adapter==null){
            adapter=new ExpandableSelectGoodsAdapter(this,beenList);
            loadMoreAdapter = new RefreshLoadMoreAdapter(adapter,this,this,this);
            rvStockItems.setLayoutManager(new LinearLayoutManager(this));
	        rvStockItems.setAdapter(loadMoreAdapter);

        }else{
            adapter.setParentList(beenList,true);
            adapter.notifyDataSetChanged();
        }

        // Turned back on after every page so the next bottom-of-list scroll can request more.
        loadMoreAdapter.enableLoadMore();

    }

	/**
	 * Only valid after a refreshDatasSuccessful, since adapter and loadMoreAdapter are created
	 * only there.
	 */
	@Override
	public void loadMoreSuccessful(List<WarehouseOrderGoodsListResult.ResultListBean> dataListBeans) {
        // Appends rather than replaces: 10 loaded orders plus a page of 5 gives 15, and the full
        // list is given to the adapter again.
        beenList.addAll(dataListBeans);
        adapter.setParentList(beenList,true);
        adapter.notifyDataSetChanged();
        loadMoreAdapter.enableLoadMore();
	}
    
    
    @OnClick({R.id.tv_done})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                // Walks every order and its items, collecting each item marked selected; an empty
                // selection still posts an event with an empty list.
                List<WarehouseOrderGoodsListResult.OrderItemListBean> checkedList=new ArrayList<>();
                for(WarehouseOrderGoodsListResult.ResultListBean resultListBean:beenList){
                    for(WarehouseOrderGoodsListResult.OrderItemListBean orderItemBean:resultListBean.getOrderItemList()){
                        if (orderItemBean.isSelected()){
                            // Attaches the parent order to the item so a receiver of the flat item
                            // list can still tell which order each item came from.
                            orderItemBean.setOrderBean(resultListBean.getOrder());
                            checkedList.add(orderItemBean);
                        }
                    }
                }

                // Posted before finish so subscribers receive the picked items as this screen
                // closes.
                MessageStockOperateEvents messageStockOperateEvents=new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_GOODS_FROM_ORDER);
                messageStockOperateEvents.setOrderItemListBeans(checkedList);
                EventBusUtils.getDefaultBus().post(messageStockOperateEvents);
                finish();
                break;
            default:
                return;
        }
    }
    
    /**
     * Returns null until the first refreshDatasSuccessful has built the adapter.
     */
    @Override
	public RefreshLoadMoreAdapter getLoadmoreAdapter() {
		return loadMoreAdapter;
	}
	
	@Override
	public RecyclerView getRecyclerView() {
		return rvStockItems;
	}

    /**
     * The page number is reset before loading so the reload fetches the first page, which
     * refreshDatasSuccessful then uses to replace the list.
     */
    @Override
    public void onRefresh() {
        presenter.resetPageNum(1);
        presenter.loadData();
    }


	@Override
	public void onHideView(View view, int id) {
	}
	
	@Override
	public void onShowView(View view, int id) {
	}
	
	@Override
	public void onItemClick(int position) {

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

    /**
     * Maps the failure kind to a status view; server, unknown and any other state all fall back to
     * the generic error view.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
        switch (stateType) {
            case STATE_NO_DATA:
                //无数据
                statusLayoutManager.showEmptyData();
                break;
            case STATE_ERROR_SERVER:
                //服务器错误
                statusLayoutManager.showError();
                break;
            case STATE_ERROR_NET:
                //网络错误
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROE_UNKNOW:
                //未知错误
                statusLayoutManager.showError();

                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }



	/**
	 * Triggered by the load-more wrapper at the list bottom; the next page arrives through
	 * loadMoreSuccessful.
	 */
	@Override
	public void onLoadMoreRequest() {
		presenter.loadmore();
	}
	
	
}
