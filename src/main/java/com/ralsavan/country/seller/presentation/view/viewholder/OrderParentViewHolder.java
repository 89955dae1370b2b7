/*
 * A parent row heading an order's goods group, showing the order code, creation time and buyer
 * name, plus an arrow for the expanded state. Expansion is driven by hand, as in the category
 * parent row: the library's item-click toggle is off, and the container click expands or collapses
 * depending on the bean's flag. The setExpanded override mirrors the library's state into the
 * bean. A tap changes only expansion and the arrow; no event is posted.
 */
package com.ralsavan.country.seller.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class OrderParentViewHolder extends ParentViewHolder {

    private static final String TAG = OrderParentViewHolder.class.getSimpleName();

    private View itemView;
    /**
     * This holds the order result bean bound last, and it is null until bindData runs.
     */
    private WarehouseOrderGoodsListResult.ResultListBean categoryParentItem;

    @BindView(R.id.ll_item_container)
    LinearLayout llItemContainer;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_buyer)
    TextView tvOrderBuyer;

    /**
     * Default constructor.
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public OrderParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void bindData(WarehouseOrderGoodsListResult.ResultListBean categoryParentItem, int parentPosition) {
        // The position is written on both the result bean and its order bean.
        categoryParentItem.setPosition(parentPosition);
        categoryParentItem.getOrder().setPosition(parentPosition);
        this.categoryParentItem = categoryParentItem;

        WarehouseOrderGoodsListResult.OrderBean orderBean = categoryParentItem.getOrder();

        // Each string resource is a pattern filled with a single value: the order code, the
        // creation time or the user name.
        tvOrderNo.setText(UIUtils.getString(R.string.order_no_s, orderBean.getOrderCode()));
        tvOrderDate.setText(UIUtils.getString(R.string.order_date_s, orderBean.getCreateTime()));
        tvOrderBuyer.setText(UIUtils.getString(R.string.buyer_s, orderBean.getUserName()));

		// The arrow is drawn from the bean's flag, so a recycled view points the right way for the
		// order it now shows.
		if (categoryParentItem.isExpanded()) {
			ivArrow.setImageResource(R.drawable.icon_up_gray);
		} else {
			ivArrow.setImageResource(R.drawable.icon_down_gray);
		}
    }

    @Override
    public void setExpanded(final boolean expanded) {
        super.setExpanded(expanded);
        // The guard skips the copy when the library calls this before any bindData.
        if (categoryParentItem != null) {
            categoryParentItem.setExpanded(expanded);
        }
        LoggerUtils.d(TAG, "setExpanded : " + expanded);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        LoggerUtils.d(TAG, "onExpansionToggled : " + expanded);
    }

    @OnClick(R.id.ll_item_container)
    public void onViewClicked() {

        // This requires bindData to have run, since categoryParentItem is used without a check.
        // The flag is read again afterwards to pick the arrow.
        if (!categoryParentItem.isExpanded()) {
            expandView();
        } else {
            collapseView();
        }
		if (categoryParentItem.isExpanded()) {
			ivArrow.setImageResource(R.drawable.icon_up_gray);
		} else {
			ivArrow.setImageResource(R.drawable.icon_down_gray);
		}
    }

    /**
     * Returning false keeps the library from toggling on item clicks, so only onViewClicked
     * expands or collapses the row.
     */
    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }
}
