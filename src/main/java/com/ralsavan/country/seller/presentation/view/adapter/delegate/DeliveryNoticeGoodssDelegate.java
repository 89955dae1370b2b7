/*
 * Shows one goods line of a delivery notice as a row in an adapter-delegates list and lets the
 * user edit that line's total weight and volume. The delegate claims only
 * DeliveryNoticeGoodsInfoModel items, inflates item_notice_goods for them and passes each item to
 * ViewHolder.bindData. bindData fills the name, SKU and quantity texts and loads the image from
 * the item's DeliveryNoticeItemBean. It then seeds the two edit fields from the item's
 * ItemsJsonArrayModel, and text watchers write edits back into that same object. The typed values
 * therefore live in the data items, not in the views.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeGoodsInfoModel;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.view.SimpleTextWatcher;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class DeliveryNoticeGoodssDelegate extends AbsListItemAdapterDelegate<DeliveryNoticeGoodsInfoModel, BaseAdapterItem, DeliveryNoticeGoodssDelegate.ViewHolder> {
    /**
     * Any BaseAdapterItem that is a DeliveryNoticeGoodsInfoModel gets this row type, whatever its
     * position.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof DeliveryNoticeGoodsInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent is passed only for layout params; attachToRoot stays false because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_goods, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    protected void onBindViewHolder(@NonNull DeliveryNoticeGoodsInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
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

    /**
     * Holds one goods row's views, which ButterKnife binds in the constructor, plus the stock-out
     * item that the row edits.
     */
    public class ViewHolder extends BaseViewHolder<DeliveryNoticeGoodsInfoModel> {
        private final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_specific)
        TextView tvSpecific;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_delivery_quantity)
        TextView tvDeliveryQuantity;
        @BindView(R.id.tv_remaining_stock)
        TextView tvRemainingStock;
        @BindView(R.id.tv_weight_unit)
        TextView tvWeightUnit;
        @BindView(R.id.tv_weight_volume)
        TextView tvWeightVolume;
        @BindView(R.id.et_weight_unit)
        EditText etWeightUnit;
        @BindView(R.id.et_weight_volume)
        EditText etWeightVolume;
        @BindView(R.id.iv_selected_state)
        ImageView ivSelectedState;
        @BindView(R.id.tv_gap)
        View tvGap;
        @BindView(R.id.rl_content)
        ConstraintLayout rlContent;
        /**
         * Stock-out item of the model currently bound. The watchers read this field when they
         * fire, so they write into whichever item the row shows at that moment.
         */
        OrderStockOutParamModel.ItemsJsonArrayModel item;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills every @BindView field from this row's layout; the fields are null until this
            // call.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(DeliveryNoticeGoodsInfoModel itemData) {
            super.bindData(itemData);
            // Copies the row's adapter position into the model at bind time; the copy is refreshed
            // only when the row is bound again.
            itemData.setPosition(getAdapterPosition());
            // Set before the watchers are added, because they write through this field.
            item = itemData.getItemsJsonArrayModel();
            this.itemData = itemData;

            DeliveryNoticeDetailBean.DeliveryNoticeItemBean deliveryNoticeItemBean = itemData.getDeliveryNoticeItemBean();
            tvGoodsName.setText(itemData.getDeliveryNoticeItemBean().getGoodsName());
            tvSpecific.setText(itemData.getDeliveryNoticeItemBean().getSkuName());
            // Labels the delivering quantity as current stock and appends the measure unit with no
            // space.
            tvStock.setText("Current Stock:" + itemData.getDeliveryNoticeItemBean().getDeliveringQuantity() + deliveryNoticeItemBean.getMeasureUnit());
            tvDeliveryQuantity.setText("Delivery Quantity:" + deliveryNoticeItemBean.getSumInNum() + deliveryNoticeItemBean.getMeasureUnit());
            // Remaining is delivering quantity minus sum-in number; for example 50 and 20 show 30,
            // followed by the unit.
            tvRemainingStock.setText("Remaining Stock:" + (deliveryNoticeItemBean.getDeliveringQuantity() - deliveryNoticeItemBean.getSumInNum()) + deliveryNoticeItemBean.getMeasureUnit());
            OrderStockOutParamModel model = itemData.getParamModel();
            List<OrderStockOutParamModel.ItemsJsonArrayModel> itemsJsonArray = model.getItemsJsonArray();
            PicassoUtils.setPicture2(rlContent.getContext(), deliveryNoticeItemBean.getGoodsImg(), ivGoodsImg,
                    R.drawable.icon_default_ken, R.drawable.icon_default_ken);
            // The selection indicator is hidden on every bind of these rows.
            ivSelectedState.setVisibility(View.GONE);
            // Seeded from the stock-out item, so a row bound again shows what was last typed for
            // that item.
            etWeightUnit.setText(item.getTotalWeight());
            etWeightVolume.setText(item.getTotalVolume());

            // Entered weight and volume are written straight into the stock-out item bound to this row
            etWeightUnit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stores the trimmed text on every change; for example "  2.5 " is saved as
                    // "2.5".
                    item.setTotalWeight(s.toString().trim());

                }
            });


            etWeightVolume.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same write-back for volume, trimmed in the same way.
                    item.setTotalVolume(s.toString().trim());

                }
            });
        }

    }
}
