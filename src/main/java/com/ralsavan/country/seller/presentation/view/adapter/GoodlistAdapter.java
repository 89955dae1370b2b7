/*
 * Lists goods SKUs with image, name, model, SKU name and stock, each row ticked or not according
 * to its bean's check flag. The tick state lives in the beans of the caller's list, not in the
 * adapter, so the caller reads the picks back from that same list. A tap flips the flag, updates
 * the tick icon in place and then reports the row's adapter position to the listener, if one is
 * set.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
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

import java.util.List;

/**
 * The seller's goods (one row per SKU) to pick from; a tap ticks or unticks the row and tells the
 * listener its position.
 */
public class GoodlistAdapter extends RecyclerView.Adapter<GoodlistAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Holds the caller's list by reference, so a tap's setCheck changes the beans the caller
     * holds.
     */
    private List<GoodsSkuStockListResultBean.GoodsSkuBean> listData;
    /**
     * Optional: when it is null, taps still toggle the tick.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public GoodlistAdapter(Context context, List<GoodsSkuStockListResultBean.GoodsSkuBean> datas) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.listData = datas;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_goods_sku_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_selected_state)
        ImageView ivSelectedState;

        GoodsSkuStockListResultBean.GoodsSkuBean itemBean;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields and hooks onClickView to the content
            // layout.
            ButterKnife.bind(this, view);
        }

        public void bindData(GoodsSkuStockListResultBean.GoodsSkuBean item) {
            itemBean = item;
            tvGoodsName.setText(item.getGoodsName());
            tvModel.setText("Model:" + (StringUtils.isEmpty(item.getGoodsModel()) ? "" : item.getGoodsModel()));
            tvSpecific.setText(StringUtils.isEmpty(item.getSkuName()) ? "" : item.getSkuName());
            // The total is shown as it is; for example, 12 gives "Stock:12".
            tvStock.setText("Stock:" + item.getTotalNum());
            PicassoUtils.setPicture2(context, item.getCoverUrl(), ivGoodsImg, R.drawable.icon_default_ken, R.drawable.icon_default_ken);
            // The icon is set from the bean on every bind, so a recycled holder never keeps the
            // previous row's tick.
            ivSelectedState.setImageResource(item.isCheck() ? R.drawable.icon_check_blue : R.drawable.icon_check_nor);
        }

        @OnClick(R.id.rl_content)
        public void onClickView() {
            // The bound bean's flag is flipped before the icon is set from it, so icon and bean
            // agree without any notify call for this row.
            itemBean.setCheck(!itemBean.isCheck());
            ivSelectedState.setImageResource(itemBean.isCheck() ? R.drawable.icon_check_blue : R.drawable.icon_check_nor);
            if (mOnItemClickLitener != null) {
                // getAdapterPosition takes pending adapter changes into account, and it can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                mOnItemClickLitener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
