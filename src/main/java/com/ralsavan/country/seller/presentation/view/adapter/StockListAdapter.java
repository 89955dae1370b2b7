/*
 * Shows the stock list in a RecyclerView, with one item_stock row per GoodsSkuBean in listData.
 * Each ViewHolder is bound to its views by ButterKnife. bindData fills in the goods name, the
 * sellable quantity, the SKU name if there is one, and the cover picture. A tap on the row, the
 * stock-in button or the stock-out button opens, in that order, the detail, stock-in or stock-out
 * activity for that row's bean. The list passed in is stored by reference, so a caller that
 * changes it must notify the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.activity.GoodsStockDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;

import java.util.List;

/**
 * @description 库存列表
 */
public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.ViewHolder> {
    Context context;
    int messageType;

    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> listData;
    private int index = -1;

    public StockListAdapter(Context context, List<GoodsSkuStockListResultBean.GoodsSkuBean> datas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        listData = datas;
        this.messageType = this.messageType;
    }

    public void setPosition(int position) {
        this.index = position;
    }

    /**
     * This field is declared after the constructor but gets its value there, taken from the
     * constructor's context.
     */
    private LayoutInflater mInflater;

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row layout's params while leaving
        // RecyclerView to attach the view itself.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_stock, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gap)
        View tvGap;

        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_stock_in)
        TextView tvStockIn;

        @BindView(R.id.tv_stock_out)
        TextView tvStockOut;
        @BindView(R.id.rl_content)
        ConstraintLayout rlContent;

        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;

        /**
         * Holds the bean from the last bind, so a click acts on the item the recycled row shows
         * now.
         */
        GoodsSkuStockListResultBean.GoodsSkuBean itemBean;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(GoodsSkuStockListResultBean.GoodsSkuBean itemData, int position) {
            this.itemBean = itemData;
            tvGoodsName.setText(itemData.getGoodsName());

            // The number is turned into text first, because TextView.setText given an int reads it
            // as a string resource id.
            tvStockNum.setText(String.valueOf(itemBean.getSellableNum()));
            // Both branches set the visibility because a recycled holder may still carry the state
            // from its earlier item; GONE leaves no blank gap when the SKU name is empty.
            if (StringUtils.isNotEmpty(itemBean.getSkuName())) {
                tvSkuName.setVisibility(View.VISIBLE);
                tvSkuName.setText(itemBean.getSkuName());
            } else {
                tvSkuName.setVisibility(View.GONE);
            }

            // Loads the cover URL into ivGoodsImg, passing icon_default_ken for both drawable
            // arguments.
            PicassoUtils.setPicture2(context,itemBean.getCoverUrl(),ivGoodsImg,R.drawable.icon_default_ken,R.drawable.icon_default_ken);
        }

        /**
         * One handler serves all three clickable views and picks what to do by view id; any other
         * id does nothing.
         */
        @OnClick({R.id.rl_content, R.id.tv_stock_in, R.id.tv_stock_out})
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.rl_content:
                    // The detail screen receives only the SKU id, while the stock-in and stock-out
                    // screens receive the whole bean and a title string.
                    context.startActivity(GoodsStockDetailActivity.Companion.newIntent(context, itemBean.getSkuId()));
                    break;
                case R.id.tv_stock_in:
                    Intent intentStock = StockInActivity.newStartIntent(context, context.getString(R.string.title_stock_in_return), itemBean);
                    context.startActivity(intentStock);
                    break;
                case R.id.tv_stock_out:
                    Intent intent = StockOutActivity.newStartIntent(context, context.getString(R.string.title_stock_out_sale), itemBean);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
