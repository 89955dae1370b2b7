/*
 * Shows the supplier and buyer contact row of an order being edited in a RecyclerView list and
 * reports taps on its mail and chat icons. The adapter picks this delegate for
 * OrderAdtBuyerSupplierInfoForEditModel items; bindData copies names and phone numbers from the
 * item's order and hides the settlement, shipping and second buyer phone views. Taps reach onClick
 * through the binding class and are passed with the bound model to the delegate's
 * OnOptionListener.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoForEditModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtSupplierBuyerInfoForEditDelegate extends AbsListItemAdapterDelegate<OrderAdtBuyerSupplierInfoForEditModel, BaseAdapterItem, OrderAdtSupplierBuyerInfoForEditDelegate.ViewHolder> {

    /**
     * Set through setOnOptionListener; taps are dropped while it stays null.
     */
    private OnOptionListener onOptionListener;

    /**
     * Can be called before or after rows exist: holders read the delegate's field at tap time, so
     * a new listener applies to rows already shown.
     */
    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches on the item's runtime type only.
        return item instanceof OrderAdtBuyerSupplierInfoForEditModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_buyer_supplier_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtBuyerSupplierInfoForEditModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind is a full one.
        viewHolder.bindData(item);
    }

    /**
     * Inner, not static, so each holder can read its delegate's onOptionListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_mail)
        ImageView ivMail;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.iv_supplier_image)
        ImageView ivSupplierImage;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_mobile_supplier_1)
        TextView tvMobileSupplier1;
        @BindView(R.id.tv_mobile_supplier_2)
        TextView tvMobileSupplier2;
        @BindView(R.id.iv_buyer_image)
        ImageView ivBuyerImage;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.tv_mobile_buyer_1)
        TextView tvMobileBuyer1;
        @BindView(R.id.tv_mobile_buyer_2)
        TextView tvMobileBuyer2;
        @BindView(R.id.tv_settle_method)
        TextView tvSettleMethod;
        @BindView(R.id.tv_shipping_way)
        TextView tvShippingWay;
        /**
         * Model passed to the listener on a tap; null until bindData first runs.
         */
        public OrderAdtBuyerSupplierInfoForEditModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtBuyerSupplierInfoForEditModel itemModel) {
            this.itemModel = itemModel;
            // Stores the current adapter position on the model, which can be NO_POSITION (-1)
            // during pending layout changes.
            itemModel.setPosition(getAdapterPosition());

            tvSupplierName.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getSupplierCompanyName());
            if(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder() != null) {
                tvMobileSupplier1.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getMobile());
                tvMobileSupplier2.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getTelephone());
            }
            tvBuyerName.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getUserName());
            // Buyer mobile and supplier mobile above both come from the same getMobile() call on
            // the order.
            tvMobileBuyer1.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getMobile());
            // These three views are hidden on every bind and never shown again by this holder.
            tvMobileBuyer2.setVisibility(View.GONE);
            tvSettleMethod.setVisibility(View.GONE);
            tvShippingWay.setVisibility(View.GONE);
        }

        @OnClick({R.id.iv_mail, R.id.iv_chat})
        public void onClick(View view) {
            // Only the two ids listed in @OnClick reach here; any other id would do nothing.
            switch (view.getId()) {
                case R.id.iv_mail:
                    if (onOptionListener != null) {
                        onOptionListener.onMail(itemModel);
                    }
                    break;
                case R.id.iv_chat:
                    if (onOptionListener != null) {
                        onOptionListener.onChat(itemModel);
                    }
                    break;
            }
        }
    }

    /**
     * Both callbacks receive the model bound to the tapped row at tap time.
     */
    public interface OnOptionListener {
        void onMail(OrderAdtBuyerSupplierInfoForEditModel itemModel);

        void onChat(OrderAdtBuyerSupplierInfoForEditModel itemModel);
    }
}
