/*
 * Shows one goods line inside an order group: name, model code, spec name, stock, an image loaded
 * through PicassoUtils, and a check icon. A tap on the content flips the bean's selected flag and
 * redraws the icon. No event is posted, so the selection lives only in the bean for whatever code
 * reads it later. bindData must run before any click, because the click handler uses the stored
 * bean.
 */
package com.ralsavan.country.seller.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class OrderGoodsChildViewHolder extends ChildViewHolder<WarehouseOrderGoodsListResult.OrderItemListBean> {

    private static final String TAG = OrderGoodsChildViewHolder.class.getSimpleName();

    /**
     * This is the bean bound last; it is null until bindData runs.
     */
    private WarehouseOrderGoodsListResult.OrderItemListBean itemBean;

    @BindView(R.id.rl_content)
    ConstraintLayout rlContent;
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
    @BindView(R.id.tv_gap)
    View tvGap;
    @BindView(R.id.iv_selected_state)
    ImageView ivSelectedState;

    public OrderGoodsChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The categoryModel parameter is the goods bean, and parentPosition is not used in this
     * method.
     */
    public void bindData(WarehouseOrderGoodsListResult.OrderItemListBean categoryModel, int parentPosition, int childPosition) {

        categoryModel.setPosition(childPosition);

        this.itemBean = categoryModel;

        tvGoodsName.setText(categoryModel.getGoodsName());
        // A null SKU code becomes empty, so the text is just "Model:". The "Model:" and "Stock:"
        // prefixes are fixed text rather than string resources.
        tvModel.setText("Model:" + (itemBean.getSkuCode() == null? "" : itemBean.getSkuCode()));
        tvSpecific.setText(itemBean.getSkuName() != null? itemBean.getSkuName() : "");
        // The stock value is appended as-is, for example a stock of 12 gives "Stock:12".
        tvStock.setText("Stock:" + itemBean.getCurrGoodsStock());

        PicassoUtils.setPicture2(ivGoodsImg.getContext(),
                itemBean.getGoodsImg(),
                ivGoodsImg,
                R.drawable.icon_default_ken,
                R.drawable.icon_default_ken);

        // The icon is set on every bind, so a recycled view never keeps the previous row's check
        // state.
        if (categoryModel.isSelected()) {
            ivSelectedState.setImageResource(R.drawable.icon_check_blue);
        } else {
            ivSelectedState.setImageResource(R.drawable.icon_check_nor);
        }
    }

    @OnClick(R.id.rl_content)
    public void onViewClicked() {
        getChildAdapterPosition();
        getParentAdapterPosition();

        // The flag is changed on the bean itself, so a later rebind of this row shows the same
        // state.
        itemBean.setSelected(!itemBean.isSelected());

        if (itemBean.isSelected()) {
            ivSelectedState.setImageResource(R.drawable.icon_check_blue);
        } else {
            ivSelectedState.setImageResource(R.drawable.icon_check_nor);
        }
    }
}
