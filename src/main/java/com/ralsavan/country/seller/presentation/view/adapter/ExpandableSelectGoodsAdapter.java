/*
 * Builds an expandable list on the ExpandableRecyclerAdapter library. Each parent row is an order
 * drawn by OrderParentViewHolder, and its children are the order's goods lines, drawn by
 * OrderGoodsChildViewHolder. The library flattens the parents and their expanded children into one
 * list and asks this adapter for a view type per row. The two constants tell parent rows from
 * child rows, and the holders do all the binding from the bean and its positions.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.presentation.view.viewholder.OrderGoodsChildViewHolder;
import com.ralsavan.country.seller.presentation.view.viewholder.OrderParentViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

/**
 * Orders as expandable rows, each opening onto its goods lines, which the user ticks to pick them.
 */
public class ExpandableSelectGoodsAdapter extends ExpandableRecyclerAdapter<WarehouseOrderGoodsListResult.ResultListBean,
        WarehouseOrderGoodsListResult.OrderItemListBean, OrderParentViewHolder, OrderGoodsChildViewHolder> {

    /**
     * Must differ from ORDER_GOODS_CHILD, because isParentViewType routes a row to the parent
     * create and bind path by this value alone.
     */
    private static final int ORDER_PARENT = 0;
    private static final int ORDER_GOODS_CHILD = 1;

    private LayoutInflater layoutInflater;

    public ExpandableSelectGoodsAdapter(Context context, List<WarehouseOrderGoodsListResult.ResultListBean> parentList) {
        super(parentList);
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public OrderParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View orderParentView = layoutInflater.inflate(R.layout.item_order_parent_viewholder, parentViewGroup, false);
        return new OrderParentViewHolder(orderParentView);
    }

    @Override
    public OrderGoodsChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View goodsChildView = layoutInflater.inflate(R.layout.item_order_goods_child_viewholder, childViewGroup, false);
        return new OrderGoodsChildViewHolder(goodsChildView);
    }

    @Override
    public void onBindParentViewHolder(OrderParentViewHolder parentViewHolder, int parentPosition, WarehouseOrderGoodsListResult.ResultListBean parent) {
        parentViewHolder.bindData(parent, parentPosition);
    }

    @Override
    public void onBindChildViewHolder(OrderGoodsChildViewHolder childViewHolder, int parentPosition, int childPosition, WarehouseOrderGoodsListResult.OrderItemListBean child) {
        // The holder gets the goods line together with both its order's position and its own
        // position within that order.
        childViewHolder.bindData(child, parentPosition, childPosition);
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        return ORDER_GOODS_CHILD;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        return ORDER_PARENT;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        // Any view type other than ORDER_PARENT counts as a child, so adding another parent type
        // means changing this test.
        return viewType == ORDER_PARENT;
    }
}
