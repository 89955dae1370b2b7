/*
 * Lists delivery notices as rows that show the notice code, order code and receiver. Each holder
 * keeps the bean it last bound and posts that bean on the default event bus when the row is
 * tapped. The adapter keeps no selection state itself; the subscribers to the event act on it.
 * setListData replaces the whole list and redraws every row.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;

import java.util.List;

/**
 * Delivery notices to pick one from (stock out by delivery notice). A tap posts the notice as a
 * MessageStockOperateEvents of type 103; the stock-out screen loads it and the picker closes.
 */
public class DeliveryNoticeListAdapter extends RecyclerView.Adapter<DeliveryNoticeListAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<DeliveryNoticeListResultBean.OrderDeliveryListBean> listData;

    public DeliveryNoticeListAdapter(Context context, List<DeliveryNoticeListResultBean.OrderDeliveryListBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.listData = datas;
    }

    public void setListData(List<DeliveryNoticeListResultBean.OrderDeliveryListBean> datas) {
        this.listData = datas;
        // Every visible row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_delivery_notice_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeliveryNoticeId;
        TextView tvOrderId;
        TextView tvOrderBuyer;
        DeliveryNoticeListResultBean.OrderDeliveryListBean itemBean;

        ViewHolder(View view) {
            super(view);
            tvDeliveryNoticeId = view.findViewById(R.id.tv_delivery_notice_id);
            tvOrderId = view.findViewById(R.id.tv_order_id);
            tvOrderBuyer = view.findViewById(R.id.tv_order_buyer);
            // The listener is set once per holder and reads itemBean at click time, so after the
            // holder is recycled it posts the bean from the latest bindData.
            view.setOnClickListener(v -> {
                MessageStockOperateEvents event = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_DELIVERY_NOTICE);
                event.setSelectedNotice(itemBean);
                EventBusUtils.getDefaultBus().post(event);
            });
        }

        void bindData(DeliveryNoticeListResultBean.OrderDeliveryListBean item) {
            itemBean = item;
            // When the code is null the notice number is shown instead; for example, code null and
            // number N1 gives "Delivery notice: N1". If both are null, string concatenation writes
            // "null".
            tvDeliveryNoticeId.setText("Delivery notice: " + (item.getDeliveryNoticeCode() != null
                    ? item.getDeliveryNoticeCode() : item.getDeliveryNoticeNo()));
            // A null order code or receiver name leaves the label with nothing after it.
            tvOrderId.setText("Order: " + (item.getOrderCode() == null ? "" : item.getOrderCode()));
            tvOrderBuyer.setText("Receiver: " + (item.getReceiverName() == null ? "" : item.getReceiverName()));
        }
    }
}
