/*
 * Lists bound accounts, one row per account model, showing the user and shop names and two counts
 * formatted through string resources. A caller registers a listener with setOnItemClickLitener.
 * Each bound row's click handler reads that field at tap time, so a listener set after binding
 * still receives taps. The list is held by reference and never changed here.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;

import java.util.List;

/**
 * Rows of the bound-accounts list: the account's user name and shop, with its unread messages and
 * open orders. A tap reports the row's position.
 */
public class SwitchAccountAdapter extends RecyclerView.Adapter<SwitchAccountAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<BoundAccountsModel.AccountModel> dataList;
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemClickLitener onItemClickLitener;

    public SwitchAccountAdapter(Context context, List<BoundAccountsModel.AccountModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_switch_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoundAccountsModel.AccountModel item = dataList.get(position);
        holder.tvAccountName.setText(item.getOutUserName());
        holder.tvEshopName.setText(item.getEshopName());
        // The count is a format argument of the string resource, so the resource decides where the
        // number goes in the text.
        holder.tvMessageNum.setText(context.getString(R.string.switch_account_messages, item.getMessageNum()));
        holder.tvOrderNum.setText(context.getString(R.string.switch_account_orders, item.getOrderNum()));
        // A new listener replaces the old one on every bind. The position is read at tap time, not
        // captured, so it follows moves since binding and can be RecyclerView.NO_POSITION while
        // the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAccountName;
        final TextView tvEshopName;
        final TextView tvMessageNum;
        final TextView tvOrderNum;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            tvEshopName = itemView.findViewById(R.id.tv_eshop_name);
            tvMessageNum = itemView.findViewById(R.id.tv_message_num);
            tvOrderNum = itemView.findViewById(R.id.tv_order_num);
        }
    }
}
