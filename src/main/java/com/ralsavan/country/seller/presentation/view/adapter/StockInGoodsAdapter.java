/*
 * Lists goods rows for a stock-in or stock-out operation. stockTypeInt picks the source: 0 shows
 * order items from listBeans, and 1 or 2 show SKUs from listData. Each bound row asks for its
 * warehouse stock by posting a MessageStockOperateEvents with a callback on the default event bus,
 * then fills one warehouse child row with a name, the expected stock and a quantity field. Holders
 * are registered on that bus only while attached, so a warehouse picked in SelectWarehouseActivity
 * comes back as a MessageStoreCreateEvents and is matched to its row by the row view's hash code.
 * The bean in each item's stock list is the object the quantity watcher writes to.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockInGoodsAdapter extends RecyclerView.Adapter<StockInGoodsAdapter.ViewHolder>{

    /**
     * Order items shown when stockTypeInt is 0; the delete handler removes entries from this list
     * in place.
     */
    public List<WarehouseOrderGoodsListResult.OrderItemListBean> listBeans;

    private LayoutInflater mInflater;
    /**
     * Only the most recently created holder is kept, so removeAllViews clears that holder's
     * warehouse rows and no other.
     */
    ViewHolder viewHolder;
    private int index = -1;

    private OnItemClickLitener mOnItemClickLitener;


    Context context;

    /**
     * 0 reads listBeans and 1 or 2 read listData; any other value shows no rows.
     */
    private int stockTypeInt;//入库类型
    /**
     * Default warehouse copied into any item that has none when it is bound, and restored when a
     * warehouse change query fails.
     */
    WarehouseListResultBean.DataListBean selectWarehouse;
    int messageType;
    /**
     * Chooses the "Stock In" or "Stock Out" label on each warehouse row.
     */
    private boolean isStockIn;

    /**
     * SKUs shown when stockTypeInt is 1 or 2.
     */
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> listData;



    /**
     * Both lists are stored as given, so rows deleted here also leave the caller's lists.
     */
    public StockInGoodsAdapter(Context context, List<GoodsSkuStockListResultBean.GoodsSkuBean> datas, List<WarehouseOrderGoodsListResult.OrderItemListBean> data, int stockTypeInt, boolean isStockIn) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

        this.listBeans = data;
        this.listData = datas;
        this.isStockIn = isStockIn;

        this.stockTypeInt = stockTypeInt;
        this.messageType = messageType;
    }


    public interface OnItemClickLitener {
        void onItemClick(int position);

    }


    public void setPosition(int position){
        index = position;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public WarehouseListResultBean.DataListBean getSelectWarehouse() {
        return selectWarehouse;
    }

    /**
     * Call before rows are bound: bindData copies this into items that lack a warehouse, and items
     * that already have one keep it.
     */
    public void setSelectWarehouse(WarehouseListResultBean.DataListBean selectWarehouse) {
        this.selectWarehouse = selectWarehouse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its layout params while
        // RecyclerView adds the view itself.
        viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_stock_goods, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // type 0 shows order items, types 1 and 2 show goods SKUs
        switch (stockTypeInt){
            case 0:
                holder.bindData(listBeans.get(position), position);
                break;
            case 1:
            case 2:
                holder.bindData(listData.get(position), position);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // EventBus throws when an object is registered twice, and a holder can be attached again
        // without a detach in between, so the check is needed.
        if (!EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unregistering stops detached holders from handling warehouse change events meant for
        // visible rows.
        if (EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    @Override
    public int getItemCount() {
        switch (stockTypeInt){
            case 0:
                return listBeans.size();
            case 1:
            case 2:
                return listData.size();
        }

        // Unknown stock types give an empty list, matching onBindViewHolder binding nothing for
        // them.
        return 0;
    }

    /**
     * Only the last created holder is affected; other holders keep their warehouse rows.
     */
    public void removeAllViews(){
        if(viewHolder != null){
            viewHolder.llWarehouse.removeAllViews();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_specific)
        TextView tvSpecific;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.ll_warehouse)
        LinearLayout llWarehouse;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.iv_delete)
        TextView ivDelete;
        @BindView(R.id.ll_warehouse_operate)
        LinearLayout llWarehouseOperate;
        @BindView(R.id.tv_gap)
        View tvGap;
        @BindView(R.id.rl_content)
        ConstraintLayout rlContent;

        /**
         * Only the field for the adapter's stockTypeInt is ever set, since stockTypeInt has no
         * setter; the other stays null, and the methods below test each one for null to decide
         * what to update.
         */
        WarehouseOrderGoodsListResult.OrderItemListBean item;
        GoodsSkuStockListResultBean.GoodsSkuBean itemBean;

        /**
         * Watchers currently on the quantity field; removed and cleared before a new one is added,
         * so a reused row never writes typed quantities into an old bean.
         */
        List<TextWatcher> textWatcherList = new ArrayList<>();

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * SKU rows query stock on every bind without checking for an existing warehouse row,
         * because queryStockWarehouse reuses child 0 if it is there.
         */
        public void bindData(GoodsSkuStockListResultBean.GoodsSkuBean itemData, int position){
            itemBean = itemData;

            if(itemData.getWarehouseBean() == null){
                itemBean.setWarehouseBean(selectWarehouse);
            }
            tvGoodsName.setText(itemBean.getGoodsName());
            // An empty model still shows the "Model:" prefix, with nothing after it.
            tvWarehouse.setText(String.format("Model:%s", StringUtils.isEmpty(itemBean.getGoodsModel()) ? "" : itemBean.getGoodsModel()));
            tvSpecific.setText(!StringUtils.isEmpty(itemBean.getSkuName()) ? itemBean.getSkuName() : "");

            PicassoUtils.setPicture2(context, itemBean.getCoverUrl(), ivGoodsImg, R.drawable.icon_default_ken, R.drawable.icon_default_ken);

            queryStockWarehouse();

        }
        /**
         * Order items add the warehouse row when there is none; a recycled row that holds another
         * item's stock is dropped first. The 100 ms post lets the row attach and register on the
         * bus before the click runs.
         */
        public void bindData(WarehouseOrderGoodsListResult.OrderItemListBean itemData, int position){
            item = itemData;

            if(itemData.getWarehouseBean() == null){
                item.setWarehouseBean(selectWarehouse);
            }
            tvGoodsName.setText(item.getGoodsName());
            tvWarehouse.setText("Model:" + (item.getSkuCode() == null ? "" : item.getSkuCode()));
            tvSpecific.setText(item.getSkuName() != null ? item.getSkuName() : "");
            // Only order rows set tvStock; SKU rows leave it as the layout or a previous bind left
            // it.
            tvStock.setText("Quantity:" + item.getCurrGoodsStock());

            PicassoUtils.setPicture2(context, item.getGoodsImg(), ivGoodsImg, R.drawable.icon_default_ken, R.drawable.icon_default_ken);

            // Example: a holder recycled from item A still has A's stock bean as the tag of child
            // 0. Item B's stock list does not contain that bean, so the row is removed and a fresh
            // query is scheduled below.
            if(llWarehouse.getChildCount() > 0 && !item.getStockListBean().contains(llWarehouse.getChildAt(0).getTag())){
                llWarehouse.removeAllViews();
            }
            if(llWarehouse.getChildCount() == 0){
                tvAdd.postDelayed(() -> onClickView(tvAdd), 100);
            }
        }


        /**
         * Reached from the bound click listeners and also called directly by bindData, which
         * simulates a tap on tv_add.
         */
        @OnClick({R.id.iv_delete, R.id.tv_add, R.id.rl_content})
        public void onClickView(View view){
            switch (view.getId()){
                case R.id.iv_delete:
                    // The list and the row object are picked by stockTypeInt, so one delete path
                    // serves both row kinds.
                    List<?> rows = stockTypeInt == 0 ? listBeans : listData;
                    Object row = stockTypeInt == 0 ? item : itemBean;
                    // The index is taken before removal because the position is needed for
                    // notifyItemRemoved. Example with 3 rows and index 1: after removal the size
                    // is 2, so notifyItemRangeChanged(1, 1) rebinds the row that moved up. With
                    // index 2 the size becomes 2, and that call is skipped.
                    int index = rows.indexOf(row);
                    rows.remove(row);
                    if(itemBean != null){
                        // Only SKU rows are dropped from ConstSelectedProducts, keyed by skuId.
                        ConstSelectedProducts.deleteItem(itemBean.getSkuId());
                    }
                    notifyItemRemoved(index);
                    if (index != rows.size()) { // 如果移除的是最后一个，忽略
                        notifyItemRangeChanged(index, rows.size() - index);
                    }

                    // When the list becomes empty, the last warehouse row of this holder is
                    // removed.
                    if(rows.size() <= 0 && llWarehouse.getChildCount() > 0){
                        llWarehouse.removeViewAt(llWarehouse.getChildCount()-1);
                    }
                    break;
                case R.id.tv_add:
                    queryStockWarehouse();
                    break;
                case R.id.rl_content:
                    break;
            }
        }


        /**
         * Posts a query once the row (SKU or order item) has a warehouse. The callback fills a
         * single warehouse row, reusing child 0 if it exists so repeated calls don't stack rows.
         */
        public void queryStockWarehouse(){

            // The SKU's warehouse takes priority; without a warehouse no request is posted and the
            // row stays as it is.
            WarehouseListResultBean.DataListBean warehouseBean = itemBean != null ? itemBean.getWarehouseBean()
                    : (item != null ? item.getWarehouseBean() : null);
            if(warehouseBean != null){
                // Both row objects (one of them null) and the callback travel in the event;
                // whatever handles it on the bus runs the query and reports back through
                // onMessageCallback.
                EventBusUtils.getDefaultBus().post(new MessageStockOperateEvents(item, itemBean, new OnMessageCallback() {
                    @Override
                    public void onMessageCallback(QueryWarehouseStockResult result) {
                        // A null result, code 0 or an empty stock list all count as failure;
                        // otherwise only the first stock entry is used.
                        if(result == null || result.getCode() == 0 || result.getSkuStockList() == null || result.getSkuStockList().size() == 0){
                            ToastUtils.show("server error.");
                            return;
                        }
                        QueryWarehouseStockResult.SkuStockListBean bean = result.getSkuStockList().get(0);

                        View warehouseItemview;
                        if(llWarehouse.getChildCount() == 0){
                            // Inflated without a parent; the view gets its layout params when it
                            // is added below.
                            warehouseItemview = mInflater.inflate(R.layout.item_warehouse_with_stock, null);
                        }else {
                            warehouseItemview = llWarehouse.getChildAt(0);
                        }

                        TextView tv_warehouse = warehouseItemview.findViewById(R.id.tv_warehouse);
                        TextView tv_expected_stock = warehouseItemview.findViewById(R.id.tv_expected_stock);
                        EditText et_stockin_num = warehouseItemview.findViewById(R.id.et_quantity);
                        if(isStockIn){
                            ((TextView) warehouseItemview.findViewById(R.id.tv_stock_in)).setText("Stock In");
                        }else {
                            ((TextView) warehouseItemview.findViewById(R.id.tv_stock_in)).setText("Stock Out");
                        }

                        // The view's hash code is the row's identity. It is passed to
                        // SelectWarehouseActivity and returns in the change event, where onReceive
                        // matches it.
                        bean.setViewHashCode(warehouseItemview.hashCode());

                        for (int i = 0; i < textWatcherList.size(); i++) {
                            et_stockin_num.removeTextChangedListener(textWatcherList.get(i));
                        }
                        textWatcherList.clear();
                        // The listener is tied to the new bean, so quantities typed from now on go
                        // to that bean's setInStockNum.
                        StockInTextChangeListener changeListener = new StockInTextChangeListener(bean, et_stockin_num, tv_expected_stock, stockTypeInt);
                        textWatcherList.add(changeListener);
                        et_stockin_num.addTextChangedListener(changeListener);

                        tv_warehouse.setText(bean.getWarehouseName());
                        tv_expected_stock.setText(String.format("Expected Stock: %s", bean.getStockNum()));
                        // A reused row keeps the quantity typed before; the new entry takes it over.
                        changeListener.onTextChanged(et_stockin_num.getText(), 0, 0, 0);

                        // Each successful query makes the bean the row's only entry; the change
                        // path later replaces the last element, relying on this.
                        if(item != null){
                            item.getStockListBean().clear();
                            item.getStockListBean().add(bean);
                        }
                        if(itemBean != null){
                            itemBean.getStockListBean().clear();
                            itemBean.getStockListBean().add(bean);
                        }
                        // The tag is what bindData checks against the stock list and what
                        // onReceive reads the hash code from.
                        warehouseItemview.setTag(bean);

                        tv_warehouse.setOnClickListener(v -> {
                            // Passes the row's hash code so the chosen warehouse comes back tagged
                            // for this row.
                            context.startActivity(SelectWarehouseActivity.newStartIntent(context, 15, bean.getViewHashCode()));
                        });

                        // Only a freshly inflated view is added; a reused child 0 is already in
                        // the layout.
                        if(llWarehouse.getChildCount() == 0){
                            llWarehouse.addView(warehouseItemview);
                        }

                    }
                }));
            }

        }

        /**
         * Delivered on the main thread because it edits views. Every attached holder receives each
         * event, so the hash code match below picks the one affected row.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceive(MessageStoreCreateEvents events){
            // Other event types are ignored.
            if(events.getType() == MessageStoreCreateEvents.TYPE_SELECT_STOCK_IN_OUT_CHANGE){
                WarehouseListResultBean.DataListBean warehouseBean = events.getWarehouseBean();
                long warehouseViewhashCode = events.getWarehouseViewhashCode();

                View rowView =  null;
                if(llWarehouse.getChildCount() == 0){
                    ToastUtils.show("error,change warehouse failed.");
                    return;
                }

                // Any child without a SkuStockListBean tag aborts the whole change; if several
                // children match, the last one wins.
                for(int i=0; i<llWarehouse.getChildCount(); i++){//更新stock
                    if(llWarehouse.getChildAt(i).getTag() == null){
                        ToastUtils.show("error,change warehouse failed.");
                        return;
                    }else if(!(llWarehouse.getChildAt(i).getTag() instanceof QueryWarehouseStockResult.SkuStockListBean)){
                        ToastUtils.show("error,change warehouse failed.");
                        return;
                    }

                    if(((QueryWarehouseStockResult.SkuStockListBean)llWarehouse.getChildAt(i).getTag()).getViewHashCode() == warehouseViewhashCode){
                        rowView = llWarehouse.getChildAt(i);
                    }
                }
                // No match means the event belongs to another holder's row, so it is ignored
                // without a message.
                if(rowView == null){
                    return;
                }

                // The new warehouse is set before posting so the request carries it. On failure
                // the callback resets it to selectWarehouse, not to the warehouse the row had
                // before.
                if(item != null){
                    item.setWarehouseBean(warehouseBean);
                }

                if(itemBean != null){
                    itemBean.setWarehouseBean(warehouseBean);
                }



                TextView tv_warehouse = rowView.findViewById(R.id.tv_warehouse);
                TextView tv_expected_stock = rowView.findViewById(R.id.tv_expected_stock);
                EditText et_stockin_num = rowView.findViewById(R.id.et_quantity);

                // Effectively final copy so the callback can reach the row.
                View finalRowView = rowView;
                EventBusUtils.getDefaultBus().post(new MessageStockOperateEvents(item, itemBean, new OnMessageCallback() {
                    @Override
                    public void onMessageCallback(QueryWarehouseStockResult result) {

                        if(result == null || result.getCode() == 0 || result.getSkuStockList() == null || result.getSkuStockList().size() == 0){
                            ToastUtils.show("server error,change warehouse failed.");
                            if(item != null){
                                item.setWarehouseBean(selectWarehouse);
                            }
                            if(itemBean != null){
                                itemBean.setWarehouseBean(selectWarehouse);
                            }
                            return;
                        }
                        QueryWarehouseStockResult.SkuStockListBean bean = result.getSkuStockList().get(0);
                        bean.setViewHashCode(finalRowView.hashCode());

                        // Same watcher swap as in queryStockWarehouse, so the old bean stops
                        // receiving typed quantities.
                        for (int i = 0; i < textWatcherList.size(); i++) {
                            et_stockin_num.removeTextChangedListener(textWatcherList.get(i));
                        }
                        textWatcherList.clear();
                        StockInTextChangeListener changeListener = new StockInTextChangeListener(bean, et_stockin_num,  tv_expected_stock, stockTypeInt);
                        textWatcherList.add(changeListener);
                        et_stockin_num.addTextChangedListener(changeListener);

                        tv_warehouse.setText(bean.getWarehouseName());
                        // Unlike queryStockWarehouse, the current text is not fed to the new
                        // listener, so the new bean gets the typed quantity only after the field
                        // changes again.
                        tv_expected_stock.setText("Expected Stock: " + bean.getStockNum());

                        // The new bean replaces the row's previous bean in place, so the list
                        // keeps one entry per row.
                        if(item != null){
                            item.getStockListBean().remove(item.getStockListBean().size()-1);
                            item.getStockListBean().add(bean);
                        }

                        if(itemBean != null){
                            //移除最后一个，再添加
                            itemBean.getStockListBean().remove(itemBean.getStockListBean().size()-1);
                            itemBean.getStockListBean().add(bean);
                        }


                        // The new bean carries the same view's hash code, so later change events
                        // still match this row.
                        finalRowView.setTag(bean);

                        tv_warehouse.setOnClickListener(v -> {
                            context.startActivity(SelectWarehouseActivity.newStartIntent(context, 15, bean.getViewHashCode()));
                        });
                    }
                }));

            }
        }

    }


    public static class ChangeWarehoueTag {
        View clickView;

        public View getClickView() {
            return clickView;
        }

        public void setClickView(View clickView) {
            this.clickView = clickView;
        }
    }

    /**
     * Carries the stock query result back to the row; a null result is handled as a failure by
     * both callers.
     */
    public interface OnMessageCallback {
        void onMessageCallback(QueryWarehouseStockResult result);
    }

}
