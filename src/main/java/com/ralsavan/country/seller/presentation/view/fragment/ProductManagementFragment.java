/*
 * Shows one tab of the seller's product list, chosen by a ProductMGType kept in the fragment
 * arguments and saved state, in a pull-to-refresh RecyclerView wrapped in a status layout for
 * loading, empty and error screens. The presenter does the loading: it is asked to refresh on
 * first display, on swipe and on retry, and calls back refreshProductListSuccess or
 * loadMoreProductListSuccess with the rows. Product events delivered on the event bus make each
 * tab either drop one row in place or ask the presenter for a full refresh, depending on the tab.
 * The adapter and its load-more wrapper are built on the first successful refresh and reused
 * afterwards.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.di.component.ProductManagementComponent;
import com.ralsavan.country.seller.di.component.ProductManagementSubComponent;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.ProductEditOptionPopupDialog;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.adapter.ProductManagementListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductManagementFragment extends BaseFragment<ProductManagementFragmentContract.Presenter, ProductManagementSubComponent>
        implements ProductManagementFragmentContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {

    Unbinder unbinder;

    /**
     * One key serves both the arguments bundle written by newInstance and the saved-state bundle,
     * so initView reads either source the same way.
     */
    private static final String TAG_PRODUCT_MG_TYPE="TAG_PRODUCT_MG_TYPE";

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;

    @BindView(R.id.ll_fragment_container)
    LinearLayout llFragmentContainer;

    /**
     * The tab this fragment shows. It is set in initView and decides how each event in
     * onMessageProductEvents is handled.
     */
    private ProductMGType type;

    /**
     * Stays null until the first refreshProductListSuccess, so loadMoreProductListSuccess and the
     * event handler rely on a refresh having succeeded first.
     */
    private ProductManagementListAdapter adapter;

    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    /**
     * Created on the first showProductEditDialog and reused, so its tab type and option listener
     * are set only once.
     */
    private ProductEditOptionPopupDialog productEditOptionPopupDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_product_management_container;
    }

    /**
     * The tab is stored as a Serializable in the arguments so that it survives the fragment being
     * recreated.
     */
    public static ProductManagementFragment newInstance(ProductMGType type){
        Bundle bundle=new Bundle();
        ProductManagementFragment fragment=new ProductManagementFragment();
        bundle.putSerializable(TAG_PRODUCT_MG_TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ProductManagementSubComponent onCreateComponent(Bundle savedInstanceState) {
        // Casts the activity's component, so the host activity must provide a
        // ProductManagementComponent. The module gets this fragment as its view.
        return ((ProductManagementComponent)getActivityComponent()).getSubComponent(new ProductManagementSubModule(this));
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View contentView, Bundle savedInstanceState) {
        // Wraps the content view so that fragment_product_management_content becomes the content
        // screen, and routes the retry and show/hide callbacks back to this fragment.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) contentView, R.layout.fragment_product_management_content,this,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ProductManagementSubComponent component) {
            component.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, so the same tab comes back after
        // recreation.
        if (savedInstanceState!=null){
            type=(ProductMGType)savedInstanceState.getSerializable(TAG_PRODUCT_MG_TYPE);
        }else {
            type=(ProductMGType)getArguments().getSerializable(TAG_PRODUCT_MG_TYPE);
        }
        // The refresh spinner starts 46dp above its container, hidden, and settles 30dp down while
        // refreshing.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));

        srlContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        srlContainer.setOnRefreshListener(this);
        // Starts with no spinner and the content screen shown. The first fetch happens later, in
        // initDataFirstTime.
        srlContainer.setRefreshing(false);
        showDataView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before the super call so that initView's saved-state branch can find it.
        outState.putSerializable(TAG_PRODUCT_MG_TYPE,type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        log.d("initData : "+type);
    }

    @Override
    protected void initDataFirstTime(boolean delayLoad) {
        super.initDataFirstTime(delayLoad);
        log.d("initDataFirstTime : "+type);
        // Kicks off the first fetch. The result comes back through refreshProductListSuccess or
        // one of the show*View methods.
        presenter.onRefresh(true);
    }

    @Override
    public void refreshProductListSuccess(List<ProductModel> dataList) {
        // An empty list switches to the empty screen, but the adapter is still built or updated
        // below with no rows.
        if(dataList.size() <= 0){
            showEmptyDataView();
        }
        //刷新view
        if (adapter == null){
            // First success only: the adapter gets the tab and the presenter, the wrapper takes
            // the presenter for both of its listener arguments, and the layout manager and wrapper
            // are attached to the RecyclerView once.
            adapter = new ProductManagementListAdapter(type, presenter);
            // Copies the rows into a new list of the base item type. Rows later removed in the
            // event handler therefore leave the list passed by the presenter unchanged.
            adapter.setItems(new ArrayList<BaseAdapterItem>(dataList));
            if (refreshLoadMoreAdapter == null){
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,getActivity(), presenter, presenter);
            }
            //默认支持上加载更多
            refreshLoadMoreAdapter.enableLoadMore();
            rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvItems.setAdapter(refreshLoadMoreAdapter);
        }else {
            // Later refreshes swap in a fresh copy of the rows while keeping the same adapter and
            // wrapper.
            adapter.setItems(new ArrayList<BaseAdapterItem>(dataList));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreProductListSuccess(List<ProductModel> dataList) {
        // Replaces the items with a copy of the given list rather than appending to them. The
        // notify goes through the wrapper, not the inner adapter.
        adapter.setItems(new ArrayList<BaseAdapterItem>(dataList));
        refreshLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProductEditDialog(ProductModel productModel) {
        if (productEditOptionPopupDialog == null){
            productEditOptionPopupDialog = new ProductEditOptionPopupDialog(getActivity(),type);
            // The presenter handles the option clicks from the dialog.
            productEditOptionPopupDialog.setOnOptionListener(presenter);
        }
        //设置当前条目，点击时可获取该model的数据
        productEditOptionPopupDialog.setItem(productModel);
        productEditOptionPopupDialog.show();
    }

    /**
     * Delivered on the main thread, so the RecyclerView changes below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProductEvents(MessageProductEvents messageProductEvents){
        switch (messageProductEvents.getType()){
            // The on-sale tab removes the row locally, looking the product up in the presenter's
            // temporary map by the event's timestamp. The off-shelf tab gains a product, so it
            // fetches again.
            case MessageProductEvents.TYPE_UPDATE_AFTER_REMOVE_FROM_SHELF:
                if(type == ProductMGType.ON_SALE){
                    ProductModel deleteProductModel = presenter.getTempProducts().get(messageProductEvents.getTimeStamp());
                    adapter.getItems().remove(deleteProductModel);
                    // The removed row's own position is used for the notify. Rows after it shift
                    // up by one and are rebound: with 10 rows and position 3 removed, 9 remain and
                    // the range is 3 with count 6. If the last row was removed, the position
                    // equals the new size and no range is sent.
                    adapter.notifyItemRemoved(deleteProductModel.getPosition());
                    if (deleteProductModel.getPosition()!=adapter.getItems().size()){
                        adapter.notifyItemRangeChanged(deleteProductModel.getPosition(), adapter.getItems().size() - deleteProductModel.getPosition());
                    }
                }else if(type == ProductMGType.OFF_SHELF){
                    presenter.onRefresh(true);
                }
                break;
            case MessageProductEvents.TYPE_UPDATE_AFTER_UPDATE_SALE_STATE:
                if (type == ProductMGType.ON_SALE) {
                    // Copies the pending hot and new flags onto the item that the event carries.
                    final ProductModel currentProductItem = messageProductEvents.getCurrentProductItem();
                    currentProductItem.setIsHot(currentProductItem.getIsHotTemp());
                    currentProductItem.setIsNew(currentProductItem.getIsNewTemp());
                    currentProductItem.setIsDiscount(currentProductItem.getIsDiscount());
                    currentProductItem.setDiscount(currentProductItem.getDiscount());
                    // Posting to the RecyclerView defers the item notify until the current
                    // main-thread message has finished.
                    rvItems.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyItemChanged(currentProductItem.getPosition());
                        }
                    });
                }
                break;
            case MessageProductEvents.TYPE_UPDATE_AFTER_APPLY_FOR_ONLINE:
                // Going online removes the row from the off-shelf tab and makes the apply tab
                // fetch again.
                if(type == ProductMGType.OFF_SHELF){
                    ProductModel currentProductItem = messageProductEvents.getCurrentProductItem();
                    adapter.getItems().remove(currentProductItem);
                    adapter.notifyItemRemoved(currentProductItem.getPosition());
                    if (currentProductItem.getPosition()!=adapter.getItems().size()){
                        adapter.notifyItemRangeChanged(currentProductItem.getPosition(), adapter.getItems().size() - currentProductItem.getPosition());
                    }
                }else if(type == ProductMGType.APPLY){
                    presenter.onRefresh(true);
                }
                break;
            case MessageProductEvents.TYPE_UPDATE_AFTER_DELETE_FOREVER:
                // Off-shelf and no-pass tabs remove the row in place and stop here. For any other
                // tab, the on-sale tab refreshes in the next case and the rest do nothing.
                if(type == ProductMGType.OFF_SHELF || type == ProductMGType.NO_PASS){
                    ProductModel currentProductItem = messageProductEvents.getCurrentProductItem();
                    adapter.getItems().remove(currentProductItem);
                    adapter.notifyItemRemoved(currentProductItem.getPosition());
                    if (currentProductItem.getPosition()!=adapter.getItems().size()){
                        adapter.notifyItemRangeChanged(currentProductItem.getPosition(), adapter.getItems().size() - currentProductItem.getPosition());
                    }
                    break;
                }
                // other tabs fall through to the on-sale refresh
            case MessageProductEvents.TYPE_UPDATE_AFTER_ADD_NEW_PRODUCT:
                if(type == ProductMGType.ON_SALE){
                    presenter.onRefresh(true);
                }
                break;
            case MessageProductEvents.TYPE_UPDATE_AFTER_SEARCH_CLICK://重新请求数据
                // Only the tab whose position matches the event's tab position refetches, and it
                // passes false instead of true.
                if(type.getPosition() == messageProductEvents.getTabPosition()){
                    presenter.onRefresh(false);
                }
                break;
            default:
                break;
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
    public void showEmptyDataView() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // Network errors, and any state not listed here, show the network error screen. Server and
        // unknown errors share the generic error screen.
        switch (stateType){
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public RxFragment getRxFragment() {
        return this;
    }

    @Override
    public ProductMGType getType() {
        return type;
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
    }

    @Override
    public ProductManagementListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public RecyclerView getRvItems() {
        return rvItems;
    }

    @Override
    public ProductManagementActivity getParentActivity() {
        return (ProductManagementActivity) getActivity();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh(true);
    }

    @Override
    public void onRetry() {
        presenter.onRefresh(true);
    }

    @Override
    public void onShowView(View customView, int viewType) {

    }
    @Override
    public void onHideView(View customView, int viewType) {

    }

}
