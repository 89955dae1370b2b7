/*
 * Shows report tiles as an icon plus a name in a RecyclerView. setDatas swaps in a new list and
 * redraws everything. Each holder keeps the model it last bound, and its click handler posts a
 * MessageFunctionListItem built from that model on the app bus from BusUtils.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The report tiles of the data tab (sales trends, transaction source): icon and name; a tap posts
 * the tile's function on the app bus, where the data tab opens its chart.
 */
public class DataModelAdapter extends RecyclerView.Adapter<DataModelAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Starts empty rather than null, so the count is zero before setDatas is called.
     */
    private List<FunctionModel> functionModels = new ArrayList<>();

    public DataModelAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is kept by reference, not copied. notifyDataSetChanged redraws every tile
     * because no finer change is known.
     */
    public void setDatas(List<FunctionModel> functionModels) {
        this.functionModels = functionModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_data_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(functionModels.get(position));
    }

    @Override
    public int getItemCount() {
        return functionModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        FunctionModel item;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            // The listener is set once. It reads item at tap time, so it posts the model of the
            // latest bind.
            itemView.setOnClickListener(v -> BusUtils.getAppBus().post(MessageFunctionListItem.newInstance(item)));
        }

        void bindData(FunctionModel item) {
            this.item = item;
            // Writes the row's position into the model itself, so the posted model also carries
            // where its tile sits.
            item.setPosition(getAdapterPosition());
            ivImage.setImageResource(item.getImageResId());
            tvName.setText(item.getDisplayName());
        }
    }
}
