/*
 * Renders the header row of the delivery notice screen in an adapter-delegates list, showing the
 * notice code, order code and receiver name. The delegate takes only DeliveryNoticeHeadInfoModel
 * items, inflates item_delivery_notice_id_head and passes each item to ViewHolder.bindData.
 * bindData formats each value into a string resource. All three values come from the
 * DeliveryNotice inside the model's DeliveryNoticeDetailBean.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeHeadInfoModel;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class DeliveryNoticeHeadDelegate extends AbsListItemAdapterDelegate<DeliveryNoticeHeadInfoModel,BaseAdapterItem,DeliveryNoticeHeadDelegate.ViewHolder>{

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Any DeliveryNoticeHeadInfoModel is treated as a header, regardless of its position in
        // the list.
        return item instanceof DeliveryNoticeHeadInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Not attached here; RecyclerView adds the row to the parent itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_notice_id_head,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DeliveryNoticeHeadInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
        }
    }
    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
        }
    }
    public  class ViewHolder extends BaseViewHolder<DeliveryNoticeHeadInfoModel> {
        private final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.tv_delivery_notice_id)
        TextView tvDeliveryNoticeId;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_buyer)
        TextView tvOrderBuyer;
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;

        DeliveryNoticeHeadInfoModel model;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(DeliveryNoticeHeadInfoModel itemData) {
            super.bindData(itemData);
            // Stores the adapter position at bind time; it is updated only on the next bind.
            itemData.setPosition(getAdapterPosition());
            this.itemData = itemData;

            // Each value is inserted into a format string resource through UIUtils.getString. A
            // null DeliveryNoticeDetailBean or DeliveryNotice throws NullPointerException here.
            tvOrderId.setText(UIUtils.getString(R.string.order_id_s, itemData.getDeliveryNoticeDetailBean().getDeliveryNotice().getOrderCode()));

            tvDeliveryNoticeId.setText(UIUtils.getString(R.string.delivery_notice_id_s, itemData.getDeliveryNoticeDetailBean().getDeliveryNotice().getDeliveryNoticeCode()));

            tvOrderBuyer.setText(UIUtils.getString(R.string.buyer_s, itemData.getDeliveryNoticeDetailBean().getDeliveryNotice().getReceiverName()));

        }
    }
}
