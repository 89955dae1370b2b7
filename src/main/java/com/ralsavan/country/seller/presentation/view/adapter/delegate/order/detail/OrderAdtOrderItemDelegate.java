/*
 * Shows one ordered goods line as a row type in a BaseAdapterItem list and reports taps on that
 * row. The row holds the image, name, SKU attributes, unit price, quantity with unit, and line
 * amount. The delegate claims OrderAdtDetailGoodItemModel items, inflates the row and passes each
 * model to bindData. The holder keeps the bound model so its onClick can hand it to the optional
 * OnOptionListener, which can be given in the constructor or set later; taps do nothing while it
 * is null.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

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
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailGoodItemModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtOrderItemDelegate extends AbsListItemAdapterDelegate<OrderAdtDetailGoodItemModel, BaseAdapterItem, OrderAdtOrderItemDelegate.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Stays null when the one-argument constructor is used and setOnOptionListener is never
     * called; onClick checks for this.
     */
    private OnOptionListener onOptionListener;

    public OrderAdtOrderItemDelegate(LayoutInflater layoutInflater, OnOptionListener onOptionListener) {
        this.layoutInflater = layoutInflater;
        this.onOptionListener = onOptionListener;
    }

    public OrderAdtOrderItemDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Holders read this field when clicked, so setting it later also affects rows that are already
     * bound.
     */
    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only goods-item models are routed to this delegate.
        return item instanceof OrderAdtDetailGoodItemModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_order_list_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtDetailGoodItemModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; each bind redraws the full row.
        viewHolder.bindData(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;

        public OrderAdtDetailGoodItemModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick method through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtDetailGoodItemModel itemModel) {

            this.itemModel = itemModel;
            // The position is captured at bind time and is not updated if items move without a
            // rebind.
            this.itemModel.setPosition(getAdapterPosition());

            // The image loads with the application instance, so the request is not tied to a
            // screen's lifecycle. The placeholder shows while loading, and error_back shows if the
            // load fails.
            Glide.with(RalsavanApplication.getInstance())
                    .load(itemModel.orderDetailsGoodsModel.getGoodsImg())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error_back)
                    .centerCrop()
                    .into(ivProductImage);
            tvProductName.setText(itemModel.orderDetailsGoodsModel.getGoodsName());
            tvProductAttrs.setText(itemModel.orderDetailsGoodsModel.getSkuName());
            // INVISIBLE rather than GONE keeps the attribute line's space, so the row keeps its
            // layout when the SKU name is empty.
            if (StringUtils.isEmpty(itemModel.orderDetailsGoodsModel.getSkuName())) {
                tvProductAttrs.setVisibility(View.INVISIBLE);
            } else {
                tvProductAttrs.setVisibility(View.VISIBLE);
            }
            // The unit price is appended as-is after the label, without the currency unit or the
            // numberFormat step used for the amount.
            tvProductQuantityPrice.setText(UIUtils.getString(R.string.unit_price_tx) + itemModel.orderDetailsGoodsModel.getGoodsPrice());
            // The quantity and measure unit are joined by a space, for example 3 and "kg" give "3
            // kg".
            tvOrderQuantity.setText(itemModel.orderDetailsGoodsModel.getQuantity() + " " + itemModel.orderDetailsGoodsModel.getMeasureUnit());
            // The amount line shows the unit price multiplied by the quantity, in the site currency.
            tvOrderAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderDetailsGoodsModel.getGoodsPrice() * itemModel.orderDetailsGoodsModel.getQuantity())));
        }

        @OnClick({R.id.rl_goods_item})
        public void onClick() {
            // With no listener set, taps are ignored.
            if (onOptionListener != null) {
                // Passes the model from the most recent bindData call.
                onOptionListener.onOrderDetails(this.itemModel);
            }
        }
    }

    /**
     * Callback that receives the bound goods-item model when its row is tapped.
     */
    public interface OnOptionListener {
        void onOrderDetails(OrderAdtDetailGoodItemModel itemModel);
    }
}
