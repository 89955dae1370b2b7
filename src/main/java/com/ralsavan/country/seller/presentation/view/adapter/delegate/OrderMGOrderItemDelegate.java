/*
 * Supplies the row type for order goods items in a RecyclerView built from adapter delegates.
 * isForViewType claims every OrderMGListGoodsItem in a mixed BaseAdapterItem list, and
 * onCreateViewHolder inflates the row and binds its views through ButterKnife. onBindViewHolder
 * then fills those views from the item. Tapping the row passes the item's order model to the
 * OnOptionListener given to the constructor, which may be null.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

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
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderMGListGoodsItem;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.math.BigDecimal;
import java.util.List;

public class OrderMGOrderItemDelegate extends AbsListItemAdapterDelegate<OrderMGListGoodsItem,BaseAdapterItem,OrderMGOrderItemDelegate.ViewHolder> {

    /**
     * May be null; onClick checks it before each use.
     */
    private OnOptionListener onOptionListener;

    public OrderMGOrderItemDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderMGListGoodsItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_order_list_order_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMGListGoodsItem item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so even a partial update rebinds the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on every bind, so a click reports the item the row shows now and not one from
         * an earlier bind of this recycled holder.
         */
        public OrderMGListGoodsItem itemModel;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and hooks the @OnClick method; the fields stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMGListGoodsItem itemModel) {
            // Records the holder's current adapter position on the item model before the row is
            // filled.
            itemModel.setPosition(getAdapterPosition());
            this.itemModel = itemModel;
            // Loads with the application context, so the request is not tied to an activity
            // lifecycle. It shows image_default while loading and error_back if loading fails, and
            // center-crops the result.
            Glide.with(RalsavanApplication.getInstance())
                    .load(itemModel.orderListOrderLItemModel.getGoodsImg())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error_back)
                    .centerCrop()
                    .into(ivProductImage);
            tvProductName.setText(itemModel.orderListOrderLItemModel.getGoodsName());
            tvProductAttrs.setText(itemModel.orderListOrderLItemModel.getSkuName());
            // INVISIBLE rather than GONE keeps the attribute line's space, so rows without a SKU
            // name keep the same height and alignment.
            if (StringUtils.isEmpty(itemModel.orderListOrderLItemModel.getSkuName())) {
                tvProductAttrs.setVisibility(View.INVISIBLE);
            } else {
                tvProductAttrs.setVisibility(View.VISIBLE);
            }

            // Joins the label string, the currency unit read from shared preferences, and the
            // formatted price into one text.
            tvProductQuantityPrice.setText(UIUtils.getString(R.string.unit_price_tx) + SharedPreferencesUtils.getCurrentCountryUnit()+ StringUtils.numberFormat(itemModel.orderListOrderLItemModel.getGoodsPrice() + ""));
            tvOrderQuantity.setText(itemModel.orderListOrderLItemModel.getQuantity() + " " + itemModel.orderListOrderLItemModel.getMeasureUnit());
            // The amount is the unit price from getGoodsPrice() multiplied by the ordered quantity.
            BigDecimal lineTotal = new BigDecimal(String.valueOf(itemModel.orderListOrderLItemModel.getGoodsPrice()))
                    .multiply(new BigDecimal(String.valueOf(itemModel.orderListOrderLItemModel.getQuantity())));
            // Both values go through their string forms into BigDecimal, so a price whose string
            // is "2.5" times quantity 3 gives exactly 7.5. toPlainString keeps scientific notation
            // out of the text passed to numberFormat. The currency unit here comes from UserInfo's
            // current country site.
            tvOrderAmount.setText(String.format("%s %s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), StringUtils.numberFormat(lineTotal.toPlainString())));

        }


        @OnClick(R.id.rl_goods_item)
        public void onClick() {
            // Rows stay tappable without a listener; the click is simply dropped.
            if (onOptionListener != null) {
                // Reports the whole order model, not orderListOrderLItemModel, the goods line that
                // the row displays.
                onOptionListener.onOrderDetails(itemModel.orderListOrderModel);
            }
        }
    }

    public interface OnOptionListener {
        void onMail(OrderListOrderModel orderModel);

        /**
         * Receives the order that the tapped goods row belongs to.
         */
        void onOrderDetails(OrderListOrderModel orderModel);
    }
}
