/*
 * Adapter over StoreListResultlEntity.DataListBean items. Each bind fills four text views from the
 * bean, loads the store picture into the row with Glide, and sets a tap handler that passes the
 * position and bean to an optional listener. setListData swaps the whole list and rebinds every
 * row. A null list is allowed and shows no rows. The constructor's Context serves both to inflate
 * rows and as the owner of Glide's requests.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lists the seller's physical stores: picture, name, region and address, phone. A tap hands the
 * store to the listener.
 */
public class MyStoreListAdapter extends RecyclerView.Adapter<MyStoreListAdapter.ViewHolder> {

    /**
     * Glide.with ties image requests to this context's lifecycle, and rows are inflated with it
     * instead of the parent's context.
     */
    private final Context context;
    private List<StoreListResultlEntity.DataListBean> listData;
    /**
     * Null until setOnItemClickLitener is called, and taps are ignored while it is null.
     */
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(int position, StoreListResultlEntity.DataListBean dataBean);
    }

    public MyStoreListAdapter(Context context, List<StoreListResultlEntity.DataListBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Replaces the reference and redraws every row, with no item animations. Passing null empties
     * the list.
     */
    public void setListData(List<StoreListResultlEntity.DataListBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StoreListResultlEntity.DataListBean store = listData.get(position);
        holder.tvStoreName.setText(store.getStoreName());
        // City and province are joined by a bare comma, so city A and province B show "A,B". A
        // null name prints as "null".
        holder.tvStoreRegion.setText(store.getStoreCityName() + "," + store.getStoreProvinceName());
        holder.tvStoreAddress.setText(store.getStoreAddress());
        holder.tvStoreMobile.setText(store.getMobile());
        // Shows image_default2 while loading and error_back if the load fails. Loading into the
        // reused ImageView cancels that view's previous request, so an old store picture does not
        // land in this row.
        Glide.with(context).load(store.getStoreImg())
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.error_back)
                .into(holder.ivStoreImage);
        // The lambda keeps the bean bound now but reads the position only at tap time. During a
        // removal that position can be NO_POSITION.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(holder.getAdapterPosition(), store);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return listData == null ? 0 : listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStoreImage;
        TextView tvStoreName;
        TextView tvStoreRegion;
        TextView tvStoreAddress;
        TextView tvStoreMobile;

        ViewHolder(View view) {
            super(view);
            ivStoreImage = view.findViewById(R.id.iv_store_image);
            tvStoreName = view.findViewById(R.id.tv_store_name);
            tvStoreRegion = view.findViewById(R.id.tv_store_region);
            tvStoreAddress = view.findViewById(R.id.tv_store_address);
            tvStoreMobile = view.findViewById(R.id.tv_store_mobile);
        }
    }
}
