/*
 * Lists SubAccountBean names. A tap posts a MessageCreateOrdersEvents carrying the bean with the
 * selected-sub-account type on the app bus. It then calls the optional listener with the bean and
 * the adapter position at tap time. The bus post happens whether or not a listener is set.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;

import java.util.List;

/**
 * The seller's sub-accounts. Tapping one picks it as the salesman of the order being created
 * (a MessageCreateOrdersEvents on the app bus), then tells the listener.
 */
public class MySubAccountAdapter extends RecyclerView.Adapter<MySubAccountAdapter.ViewHolder> {

    /**
     * Kept by reference and must not be null, because count and bind read it directly.
     */
    private final List<SubAccountBean> dataList;
    /**
     * May be null, and a tap then only posts the bus event.
     */
    private final OnOptionListener onOptionListener;

    public MySubAccountAdapter(List<SubAccountBean> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the customer-name list and reads its tv_name view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_sub_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SubAccountBean item = dataList.get(position);
        holder.tvName.setText(item.getSubaccountName());
        // Replaced on every bind, so the captured item always matches what the row currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            BusUtils.getAppBus().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_SUBACCOUNT, item));
            if (onOptionListener != null) {
                // The position is read at tap time and may be NO_POSITION if the row is in the
                // middle of being removed.
                onOptionListener.onItemClicked(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Called after the bus event, with the bean and its adapter position at tap time.
     */
    public interface OnOptionListener {
        void onItemClicked(SubAccountBean data, int position);
    }
}
