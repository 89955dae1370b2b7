/*
 * Renders the money summary at the foot of an order detail list for items that are
 * OrderAdtDetailFooterModel instances. It shows the goods amount, the express fee and the order
 * total, each prefixed by the current country site's currency unit, plus an optional terms block.
 * isForViewType picks the items and onCreateViewHolder inflates the footer row. onBindViewHolder
 * passes the model to the holder's bindData, which reads every value from the model's order and
 * writes it into the views.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailFooterModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtFooterForDetailDelegate extends AbsListItemAdapterDelegate<OrderAdtDetailFooterModel, BaseAdapterItem, OrderAdtFooterForDetailDelegate.ViewHolder> {

    private LayoutInflater layoutInflater;


    /**
     * The delegate keeps this one inflater and uses it for every footer row it creates.
     */
    public OrderAdtFooterForDetailDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtDetailFooterModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView; the parent
        // only supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.item_order_detail_footer_item_for_order_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtDetailFooterModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderAdtDetailFooterModel itemModel;

        @BindView(R.id.tv_goods_amount)
        TextView tvGoodsAmount;
        @BindView(R.id.tv_logistics_fee)
        TextView tvLogisticsFee;
        @BindView(R.id.tv_total_amountkj)
        TextView tvTotalAmountkj;
        @BindView(R.id.tv_terms)
        TextView tvTerms;
        @BindView(R.id.ll_term)
        LinearLayout llTerm;
        @BindView(R.id.tv_terms_content)
        TextView tvTermsContent;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the model and writes the holder's current adapter position onto it each time the
         * row is bound.
         */
        public void bindData(OrderAdtDetailFooterModel itemModel) {
            this.itemModel = itemModel;
            itemModel.setPosition(getAdapterPosition());

            // The currency unit is read from the global user info on every bind, so a change of
            // country site shows on the next bind.
            String unit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
            tvGoodsAmount.setText(unit+" "+StringUtils.numberFormat(String.valueOf(itemModel.orderDetailsResultModel.getOrder().getGoodsTotalAmountTemp())));
            tvTotalAmountkj.setText(unit+" "+ StringUtils.numberFormat(String.valueOf(itemModel.orderDetailsResultModel.getOrder().getOrderTotalAmountTemp())));
            // Holders are recycled, so the terms block is made visible on every bind. Without
            // this, a row that once hid the block for an order with no terms would stay hidden for
            // the next order.
            llTerm.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(itemModel.orderDetailsResultModel.getOrder().getTerms())){
                tvTermsContent.setText(itemModel.orderDetailsResultModel.getOrder().getTerms());
            }else {
               // When the terms fail the isNotEmpty check, the whole block is hidden and
               // tvTermsContent keeps its earlier text unseen.
               llTerm.setVisibility(View.GONE);
            }
            // The express fee goes through numberFormat like the other amounts, so 12.9 shows as
            // "13", as the total counts it.
            tvLogisticsFee.setText(unit+" "+StringUtils.numberFormat(String.valueOf(itemModel.orderDetailsResultModel.getOrder().getExpressFeeTemp())));
        }

    }


}
