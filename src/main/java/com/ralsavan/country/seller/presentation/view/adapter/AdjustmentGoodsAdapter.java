/*
 * Lists the goods SKUs chosen for a stock adjustment, one row per GoodsSkuBean in listData, a list
 * shared with the caller and changed in place when a row is deleted. Binding a row fills its text
 * and image and then runs the add action at once. The add action posts a MessageStockOperateEvents
 * on the default event bus, carrying a callback. When that callback gets a stock result, it builds
 * or reuses a single quantity row in llWarehouse, attaches an AdjustmentTextChangeListener to it
 * and stores the stock line in the goods item. Both warehouse setters must be called before
 * binding, since both warehouses are read then.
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
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentGoodsAdapter extends RecyclerView.Adapter<AdjustmentGoodsAdapter.ViewHolder> {
    private  int index=-1;
    Context context;
    private LayoutInflater mInflater;
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> listData;
    private boolean isStockIn;
    WarehouseListResultBean.DataListBean selectedWarehouseIn;
    WarehouseListResultBean.DataListBean selectedWarehouseOut;
    /**
     * Holds only the most recently created holder, and removeAllViews acts on that holder alone.
     */
    ViewHolder viewHolder;
    public AdjustmentGoodsAdapter(Context context, List<GoodsSkuStockListResultBean.GoodsSkuBean> listData, boolean isStockIn) {
        this.context=context;
        mInflater = LayoutInflater.from(context);
        this.listData=listData;
        this.isStockIn = isStockIn;
    }

    public void setPosition(int index){
        this.index=index;
    }

    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener {
        void onItemClick( int position);
    }
    public void setOnItemClickLitener( OnItemClickLitener
                                               mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public WarehouseListResultBean.DataListBean getSelectedWarehouseIn() {
        return selectedWarehouseIn;
    }
    /**
     * This is the warehouse goods move into; its id is copied onto each stock line received, so it
     * must be set before a result comes back.
     */
    public void setSelectedWarehouseIn(WarehouseListResultBean.DataListBean selectedWarehouse) {
        this.selectedWarehouseIn = selectedWarehouse;
    }

    public WarehouseListResultBean.DataListBean getSelectedWarehouseOut() {
        return selectedWarehouseOut;
    }
    /**
     * Used as the default warehouse for any goods item that has none of its own when it is bound.
     */
    public void setSelectedWarehouseOut(WarehouseListResultBean.DataListBean selectedWarehouse) {
        this.selectedWarehouseOut = selectedWarehouse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolder=new ViewHolder(mInflater.inflate(R.layout.item_stock_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(listData.get(position),position);

    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // listData must not be null, because its size is read directly.
        return listData.size();
    }

    /**
     * Empties the stock rows of the last created holder only; the rows of other holders stay in
     * place.
     */
    public void removeAllViews(){
        if(viewHolder!=null)
            viewHolder.llWarehouse.removeAllViews();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
         * Watchers this holder has attached to its quantity field, kept so they can be removed
         * before a new one is added and one field never updates two stock lines.
         */
        List<TextWatcher> textWatcherList=new ArrayList<>();
        /**
         * Click handling and the stock callback act on this bean rather than on the bound
         * position, so they stay correct after earlier rows are deleted.
         */
        GoodsSkuStockListResultBean.GoodsSkuBean itemBean;
        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bindData(GoodsSkuStockListResultBean.GoodsSkuBean bean,int position){
            itemBean= bean;
            // An item without its own warehouse takes the selected out warehouse; if that is still
            // null, the item stays without one.
            if(bean.getWarehouseBean()==null)
                itemBean.setWarehouseBean(selectedWarehouseOut);
            tvGoodsName.setText(itemBean.getGoodsName());
            String model = StringUtils.isEmpty(itemBean.getGoodsModel()) ? "" : itemBean.getGoodsModel();
            tvWarehouse.setText(String.format("Model:%s",model));
            tvSpecific.setText(StringUtils.isEmpty(itemBean.getSkuName()) ? "" :itemBean.getSkuName());
            PicassoUtils.setPicture2(context, itemBean.getCoverUrl(), ivGoodsImg,  R.drawable.icon_default_ken,R.drawable.icon_default_ken);
            // Binding fires the same stock query as a tap on the add control, so a row asks for
            // its stock again on every rebind, including the range rebinds after a delete.
            onClickView(tvAdd);
            ivDelete.setVisibility(View.VISIBLE);

        }

        @OnClick({R.id.iv_delete,R.id.tv_add,R.id.rl_content})
        public void onClickView(View view){
            switch (view.getId()){
                case R.id.iv_delete:
                    // The position is looked up in the current list at click time, because earlier
                    // deletes shift the rows.
                    int pos = listData.indexOf(itemBean);
                    listData.remove(itemBean);
                    ConstSelectedProducts.deleteItem(itemBean.getSkuId());
                    // Example: with three items, removing the first gives pos 0 and size 2, so
                    // rows 0 to 1 are rebound to their new positions; removing the last of three
                    // gives pos 2, equal to size 2, so no range change is sent.
                    notifyItemRemoved(pos);
                    if(pos!=listData.size())
                        notifyItemRangeChanged(pos,listData.size()-pos);
                    // A non-empty list returns here, so only deleting the last remaining item
                    // touches the stock row.
                    if(listData.size()>0)
                        return;
                    // llWarehouse may have no children, e.g. when the stock query never
                    // answered.
                    if(llWarehouse.getChildCount()>0)
                        llWarehouse.removeViewAt(llWarehouse.getChildCount()-1);
                    break;

                case R.id.tv_add:
                    // The callback treats a null result, code 0 or an empty stock list as a
                    // failure and leaves the row unchanged.
                    MessageStockOperateEvents event = new MessageStockOperateEvents(itemBean, result -> {
                        if (result == null || result.getCode() == 0 || result.getSkuStockList() == null || result.getSkuStockList().size() == 0) {
                            ToastUtils.show("server error.");
                            return;
                        }

                        // Only the first stock line of the result is used.
                        QueryWarehouseStockResult.SkuStockListBean skuStockListBean = result.getSkuStockList().get(0);
                        View item;
                        // reuse the single stock row if it is already there
                        if(llWarehouse.getChildCount()==0) {
                            item = mInflater.inflate(R.layout.item_warehouse_with_stock_adjustment, null);
                        }else{
                            item=llWarehouse.getChildAt(0);
                        }
                        EditText editNum = item.findViewById(R.id.et_quantity);

                        // Ties the stock line to the row view through the view's hash code.
                        skuStockListBean.setViewHashCode(item.hashCode());
                        // Old watchers must go first; otherwise typing in a reused row would also
                        // change the previous stock line.
                        for (int i = 0; i < textWatcherList.size(); i++) {
                            editNum.removeTextChangedListener(textWatcherList.get(i));
                        }
                        textWatcherList.clear();
                        // The new watcher keeps input between 0 and this line's stockNum and
                        // writes the remaining quantity into tvStock.
                        AdjustmentTextChangeListener textChangeListener=new AdjustmentTextChangeListener(skuStockListBean,editNum,tvStock);
                        textWatcherList.add(textChangeListener);
                        editNum.addTextChangedListener(textChangeListener);
                        // Full stock is shown first, and the replayed change below then shows
                        // stock minus any quantity already typed; for example, stock 10 with "4"
                        // in the field shows Quantity:6.
                        tvStock.setText(String.format("Quantity:%s", skuStockListBean.getStockNum()));
                        // A reused line keeps the quantity typed before; the new entry takes it over.
                        textChangeListener.onTextChanged(editNum.getText(), 0, 0, 0);
                        if(itemBean!=null){
                            // The outgoing warehouse comes from the result line itself, not from
                            // selectedWarehouseOut.
                            int outid = skuStockListBean.getWarehouseId();
                            skuStockListBean.setWarehouseInId(selectedWarehouseIn.getId());
                            skuStockListBean.setWarehouseOutId(outid);
                            // The row holds a single stock line, so the latest result replaces
                            // any earlier entry in the goods item's stock list.
                            itemBean.getStockListBean().clear();
                            itemBean.getStockListBean().add(skuStockListBean);
                        }
                        // The tag lets the row view be mapped back to its stock line.
                        item.setTag(skuStockListBean);
                        // Only a newly inflated row is added, because a reused row is already a
                        // child.
                        if(llWarehouse.getChildCount()==0) {
                            llWarehouse.addView(item);
                        }

                    });
                    // The row gets no stock data until the event's callback is called with a
                    // result.
                    EventBusUtils.getDefaultBus().post(event);
                    break;
            }
        }
    }
}
