/*
 * Shows one row per stock-out goods line, read from order items when stockTypeInt is 0 or from SKU
 * entries when it is 1 or 2. Binding a row fills its labels and, through queryStockWarehouse,
 * posts a MessageStockOperateEvents. That event's callback fills one child view in llWarehouse
 * with the first stock entry returned, records the entry on the row's model and tags the child
 * with it. Tapping the warehouse name opens SelectWarehouseActivity with the child's hash code.
 * The resulting MessageStoreCreateEvents reaches every holder registered on the EventBus, which
 * holders are only while attached, and the holder whose child has that hash code queries again
 * with the new warehouse.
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

public class StockOutGoodsAdapter extends RecyclerView.Adapter<StockOutGoodsAdapter.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    private int index = -1;//默认未选择
    Context context;
    private LayoutInflater mInflater;
    /**
     * The delete action removes rows from this same list object, so the caller's list shrinks too;
     * listData behaves the same way.
     */
    public List<WarehouseOrderGoodsListResult.OrderItemListBean> listBeans;
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> listData;
    /**
     * Holder most recently created by onCreateViewHolder, not necessarily the one on screen.
     */
    ViewHolder viewHolder;
    /**
     * Given to any model that has no warehouse when it is bound, and restored on a failed
     * warehouse change.
     */
    WarehouseListResultBean.DataListBean selectWarehouse;
    /**
     * Only chooses the Stock In or Stock Out label on each warehouse child.
     */
    private boolean isStockIn;
    /**
     * Picks the source list: 0 uses listBeans, 1 and 2 use listData, and any other value yields no
     * rows; it is also passed to each StockOutTextChangeListener.
     */
    private int stockTypeInt;
    int messageType;

    public StockOutGoodsAdapter(Context context,
                                List<GoodsSkuStockListResultBean.GoodsSkuBean> datas,
                                List<WarehouseOrderGoodsListResult.OrderItemListBean> data,
                                int stockTypeInt,
                                boolean isStockIn
    ) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.listBeans = data;
        this.listData = datas;
        this.isStockIn = isStockIn;
        this.stockTypeInt = stockTypeInt;
        messageType = messageType;
    }

    /**
     * 设置某个条目为选中状态
     *
     * @param position
     */
    public void setPosition(int position) {
        index = position;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public WarehouseListResultBean.DataListBean getSelectWarehouse() {
        return selectWarehouse;
    }

    public void setSelectWarehouse(WarehouseListResultBean.DataListBean selectWarehouse) {
        this.selectWarehouse = selectWarehouse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(mInflater.inflate(
                R.layout.item_stock_goods, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Other stockTypeInt values bind nothing, which matches getItemCount returning 0 for them.
        switch (stockTypeInt) {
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
    public void onViewAttachedToWindow(StockOutGoodsAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Registration lets onReceive hear warehouse changes only while the row is on screen; the
        // check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(StockOutGoodsAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    @Override
    public int getItemCount() {
        switch (stockTypeInt) {
            case 0:
                return listBeans.size();

            case 1:
            case 2:
                return listData.size();

        }

        return 0;
    }

    /**
     * Clears the warehouse children of the holder stored in viewHolder only, not of every row.
     */
    public void removeAllViews() {
        if (viewHolder != null) {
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
         * Since stockTypeInt has no setter, an adapter only ever fills one of item and itemBean;
         * queryStockWarehouse and onReceive test both.
         */
        WarehouseOrderGoodsListResult.OrderItemListBean item;
        GoodsSkuStockListResultBean.GoodsSkuBean itemBean;

        /**
         * Watchers this holder put on the quantity field, kept so a later query can remove them;
         * otherwise a reused child would keep updating earlier stock entries as well.
         */
        List<TextWatcher> textWatcherList = new ArrayList<>();

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bindData(GoodsSkuStockListResultBean.GoodsSkuBean itemData, int position) {

            itemBean = itemData;


            // A SKU without a warehouse takes the adapter-wide selectWarehouse; if that is null
            // too, queryStockWarehouse posts nothing.
            if (itemBean.getWarehouseBean() == null) {
                itemBean.setWarehouseBean(selectWarehouse);
            }


            tvGoodsName.setText(itemBean.getGoodsName());

            //Model
            //Specs


            tvWarehouse.setText(String.format("Model:%s", StringUtils.isEmpty(itemBean.getGoodsModel()) ? "" : itemBean.getGoodsModel()));
            tvSpecific.setText(!StringUtils.isEmpty(itemBean.getSkuName()) ? itemBean.getSkuName() : "");

            PicassoUtils.setPicture2(context, itemBean.getCoverUrl(), ivGoodsImg, R.drawable.icon_default_ken, R.drawable.icon_default_ken);


            // This overload queries again on every bind and reuses the first warehouse child if
            // there is one.
            queryStockWarehouse();
        }

        public void bindData(WarehouseOrderGoodsListResult.OrderItemListBean itemData, int position) {

            item = itemData;


            // Same default as the SKU overload; without a warehouse the delayed query below
            // returns without posting.
            if (item.getWarehouseBean() == null) {
                item.setWarehouseBean(selectWarehouse);
            }

            tvGoodsName.setText(item.getGoodsName());

            //Model
            //Specs
            //Quantity


            tvWarehouse.setText("Model:" + (item.getSkuCode() == null ? "" : item.getSkuCode()));
            tvSpecific.setText((item.getSkuName() != null ? item.getSkuName() : ""));
            tvStock.setText("Quantity:" + item.getCurrGoodsStock());

            PicassoUtils.setPicture2(context, item.getGoodsImg(), ivGoodsImg, R.drawable.icon_default_ken, R.drawable.icon_default_ken);

            // A recycled holder may still show a child tagged with another item's stock entry; the
            // child is cleared when contains finds its tag nowhere in this item's stock list.
            if (llWarehouse.getChildCount() > 0
                    && !item.getStockListBean().contains(llWarehouse.getChildAt(0).getTag())) {
                llWarehouse.removeAllViews();
            }
            // An empty holder fetches stock 100 ms later through the tv_add click path; a child
            // that already belongs to this item is kept without a new query.
            if (llWarehouse.getChildCount() == 0) {
                tvAdd.postDelayed(() -> onClickView(tvAdd), 100);
            }
        }

        @OnClick({R.id.iv_delete, R.id.tv_add, R.id.rl_content})
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // Order-item mode only removes the row and notifies the RecyclerView; it skips
                    // the selected-products store and the child cleanup below.
                    if (stockTypeInt == 0) {
                        int currPositionItem = listBeans.indexOf(item);
                        listBeans.remove(item);
                        notifyItemRemoved(currPositionItem);
                        // Rows after the removed one move up and must rebind: with five rows,
                        // deleting index 2 leaves size 4, so 2 rows from index 2 are refreshed;
                        // deleting index 4 leaves size 4 and needs no range update.
                        if (currPositionItem != listBeans.size()) {
                            notifyItemRangeChanged(currPositionItem, listBeans.size() - currPositionItem);
                        }
                        break;
                    }
                    int currPositionDelete = listData.indexOf(itemBean);

                    // From here deletion works on listData and itemBean.
                    listData.remove(itemBean);
                    // Also drops the SKU, by skuId, from the shared selected-products store.
                    ConstSelectedProducts.deleteItem(itemBean.getSkuId());

                    notifyItemRemoved(currPositionDelete);
                    if (currPositionDelete != listData.size()) { // 如果移除的是最后一个，忽略
                        notifyItemRangeChanged(currPositionDelete, listData.size() - currPositionDelete);
                    }
                    // Once no SKU rows remain, this holder's last warehouse child is removed as
                    // well.
                    if (listData.size() <= 0 && llWarehouse.getChildCount() > 0) {
                        llWarehouse.removeViewAt(llWarehouse.getChildCount() - 1);
                    }
                    break;
                // tv_add queries again; rl_content is routed here too but has no case, so a tap on
                // the row body does nothing.
                case R.id.tv_add:
                    queryStockWarehouse();
                    break;
            }
        }

        public void queryStockWarehouse() {

            // Prefers itemBean's warehouse over item's; with neither set nothing is posted and the
            // row gets no warehouse child.
            WarehouseListResultBean.DataListBean warehouseBean = itemBean != null ? itemBean.getWarehouseBean()
                    : (item != null ? item.getWarehouseBean() : null);
            if (warehouseBean == null) {
                return;
            }

            // The stock result comes back through the callback carried inside the posted event,
            // not as a return value.
            EventBusUtils.getDefaultBus().post(new MessageStockOperateEvents(item, itemBean, new StockInGoodsAdapter.OnMessageCallback() {
                @Override
                public void onMessageCallback(QueryWarehouseStockResult result) {

                    // A null result, code 0 or an empty stock list counts as failure: only a toast
                    // is shown, and the views and models stay as they were.
                    if (result == null || result.getCode() == 0 || result.getSkuStockList() == null || result.getSkuStockList().size() == 0) {
                        ToastUtils.show("server error.");
                        return;
                    }

                    List<QueryWarehouseStockResult.SkuStockListBean> skuStockList = result.getSkuStockList();
                    // Only the first stock entry is used.
                    QueryWarehouseStockResult.SkuStockListBean bean = skuStockList.get(0);


                    //子控件
                    View childView;

                    // A holder keeps at most one warehouse child: the first is reused, otherwise a
                    // new one is inflated and added at the end of this callback.
                    if (llWarehouse.getChildCount() == 0) {
                        childView = mInflater.inflate(R.layout.item_warehouse_with_stock, null);
                    } else {
                        childView = llWarehouse.getChildAt(0);

                    }

                    TextView tvWarehosue = childView.findViewById(R.id.tv_warehouse);
                    TextView tvExpectedStock = childView.findViewById(R.id.tv_expected_stock);
                    EditText etQuantity = childView.findViewById(R.id.et_quantity);
                    if (isStockIn) {
                        ((TextView) childView.findViewById(R.id.tv_stock_in)).setText("Stock In");
                    } else {
                        ((TextView) childView.findViewById(R.id.tv_stock_in)).setText("Stock Out");
                    }
                    // The child's hash code ties this stock entry to its view; it goes to
                    // SelectWarehouseActivity and returns in MessageStoreCreateEvents, where
                    // onReceive uses it to find the child.
                    bean.setViewHashCode(childView.hashCode());


                    // Old watchers come off first, so the quantity field only updates the newest
                    // stock entry.
                    for (int i = 0; i < textWatcherList.size(); i++) {
                        etQuantity.removeTextChangedListener(textWatcherList.get(i));
                    }
                    textWatcherList.clear();

                    StockOutTextChangeListener stockInTextListener = new StockOutTextChangeListener(bean, etQuantity, tvExpectedStock, stockTypeInt);
                    textWatcherList.add(stockInTextListener);
                    etQuantity.addTextChangedListener(stockInTextListener);

                    tvWarehosue.setText(bean.getWarehouseName());
                    tvExpectedStock.setText("Expected Stock: " + bean.getStockNum());
                    // A reused child keeps the quantity typed before; the new entry takes it over.
                    stockInTextListener.onTextChanged(etQuantity.getText(), 0, 0, 0);

                    if (item != null) {
                        // A requery replaces the last entry instead of appending it again.
                        if (item.getStockListBean().isEmpty()) {
                            item.getStockListBean().add(bean);
                        } else {
                            item.getStockListBean().set(item.getStockListBean().size() - 1, bean);
                        }
                    }
                    if (itemBean != null) {
                        if (itemBean.getStockListBean().isEmpty()) {
                            itemBean.getStockListBean().add(bean);
                        } else {
                            itemBean.getStockListBean().set(itemBean.getStockListBean().size() - 1, bean);
                        }
                    }

                    // bindData's contains check and onReceive's lookup both read this tag.
                    childView.setTag(bean);

                    // 15: change warehouse of a stock-out item
                    tvWarehosue.setOnClickListener((v) -> {
                        context.startActivity(
                                SelectWarehouseActivity.newStartIntent(
                                        context, 15, bean.getViewHashCode()));
                    });


                    if (llWarehouse.getChildCount() == 0) {
                        llWarehouse.addView(childView);
                    }
                }
            }));
        }


        /**
         * Runs on the main thread in every attached holder; only TYPE_SELECT_STOCK_IN_OUT_CHANGE
         * events are handled, and only by the holder whose child's stock entry has the event's
         * view hash code.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceive(MessageStoreCreateEvents messageStoreCreateEvents) {

            if (messageStoreCreateEvents.getType() != MessageStoreCreateEvents.TYPE_SELECT_STOCK_IN_OUT_CHANGE) {
                return;
            }

            WarehouseListResultBean.DataListBean warehouseBean = messageStoreCreateEvents.getWarehouseBean();
            long warehouseViewhashCode = messageStoreCreateEvents.getWarehouseViewhashCode();

            View viewWarehosue = null;
            // A holder with no warehouse child shows the failure toast, as does one with a child
            // that is untagged or tagged with something other than a stock entry.
            if (llWarehouse.getChildCount() == 0) {
                ToastUtils.show("error,change warehouse failed.");
                return;
            }

            for (int i = 0; i < llWarehouse.getChildCount(); i++) {

                if (llWarehouse.getChildAt(i).getTag() == null) {
                    ToastUtils.show("error,change warehouse failed.");
                    return;
                }

                if (!(llWarehouse.getChildAt(i).getTag() instanceof QueryWarehouseStockResult.SkuStockListBean)) {
                    ToastUtils.show("error,change warehouse failed.");
                    return;
                }

                // The int hash code stored earlier is widened to long here; if several children
                // matched, the last one would be used.
                if ((((QueryWarehouseStockResult.SkuStockListBean) llWarehouse.getChildAt(i).getTag())).getViewHashCode() == warehouseViewhashCode) {
                    viewWarehosue = llWarehouse.getChildAt(i);
                }
            }


            if (viewWarehosue == null) {
                return;
            }


            // The new warehouse is set before posting, so the models carried by the event already
            // hold it.
            if (item != null) {
                item.setWarehouseBean(warehouseBean);
            }
            if (itemBean != null) {
                itemBean.setWarehouseBean(warehouseBean);
            }


            //子控件
            TextView tvWarehosue = viewWarehosue.findViewById(R.id.tv_warehouse);
            TextView tvExpectedStock = viewWarehosue.findViewById(R.id.tv_expected_stock);
            EditText etQuantity = viewWarehosue.findViewById(R.id.et_quantity);


            View finalViewWarehosue = viewWarehosue;
            EventBusUtils.getDefaultBus().post(new MessageStockOperateEvents(item, itemBean, new StockInGoodsAdapter.OnMessageCallback() {
                @Override
                public void onMessageCallback(QueryWarehouseStockResult result) {

                    // On failure the models fall back to the adapter-wide selectWarehouse, not to
                    // the warehouse they held before; the child's text and tag stay unchanged.
                    if (result == null || result.getCode() == 0 || result.getSkuStockList() == null || result.getSkuStockList().size() == 0) {
                        ToastUtils.show("server error,change warehouse failed.");
                        if (item != null) {
                            item.setWarehouseBean(selectWarehouse);
                        }
                        if (itemBean != null) {
                            itemBean.setWarehouseBean(selectWarehouse);
                        }
                        return;
                    }

                    List<QueryWarehouseStockResult.SkuStockListBean> skuStockList = result.getSkuStockList();
                    QueryWarehouseStockResult.SkuStockListBean bean = skuStockList.get(0);
                    // The new entry takes the same view's hash code, so later changes on this
                    // child still find it.
                    bean.setViewHashCode(finalViewWarehosue.hashCode());

                    // Same watcher swap as in queryStockWarehouse, now tied to the new warehouse's
                    // entry.
                    for (int i = 0; i < textWatcherList.size(); i++) {
                        etQuantity.removeTextChangedListener(textWatcherList.get(i));
                    }
                    textWatcherList.clear();

                    StockOutTextChangeListener stockInTextListener = new StockOutTextChangeListener(bean, etQuantity, tvExpectedStock, stockTypeInt);
                    textWatcherList.add(stockInTextListener);
                    etQuantity.addTextChangedListener(stockInTextListener);

                    tvWarehosue.setText(bean.getWarehouseName());
                    tvExpectedStock.setText("Expected Stock: " + bean.getStockNum());


                    if (item != null) {
                        // Replaces the last stock entry with the new warehouse's one. An empty
                        // list just gets the new entry.
                        if (!item.getStockListBean().isEmpty()) {
                            item.getStockListBean().remove(item.getStockListBean().size() - 1);
                        }
                        item.getStockListBean().add(bean);
                    }
                    if (itemBean != null) {
                        if (!itemBean.getStockListBean().isEmpty()) {
                            itemBean.getStockListBean().remove(itemBean.getStockListBean().size() - 1);
                        }
                        itemBean.getStockListBean().add(bean);
                    }

                    // Retagging keeps this child matching the item in later binds and lookups.
                    finalViewWarehosue.setTag(bean);

                    // Set again so the click refers to the new entry; the hash code it passes is
                    // still this child's.
                    tvWarehosue.setOnClickListener((v) -> {
                        context.startActivity(
                                SelectWarehouseActivity.newStartIntent(
                                        context, 15, bean.getViewHashCode()));
                    });
                }
            }));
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

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
