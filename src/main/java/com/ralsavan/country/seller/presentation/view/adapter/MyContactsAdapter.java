/*
 * Binds ContactsBean rows and shows the mobile twice when the contact has no user name. A tap
 * first posts the tapped contact on the app-wide bus with the update-customer type. It then calls
 * the optional listener with the contact and the row's adapter position at tap time. The bus post
 * never depends on a listener being set, so subscribers always receive the choice.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import java.util.List;

/**
 * The seller's contacts. Tapping one picks it as the customer of the order being created
 * (a MessageCreateOrdersEvents on the app bus), then tells the listener.
 */
public class MyContactsAdapter extends RecyclerView.Adapter<MyContactsAdapter.ViewHolder> {

    /**
     * Kept by reference and read on every bind. Must not be null, and the caller notifies the
     * adapter after changing it.
     */
    private final List<ContactsBean> dataList;
    /**
     * May be null, in which case a tap only posts the bus event.
     */
    private final OnOptionListener onOptionListener;

    public MyContactsAdapter(List<ContactsBean> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_contacts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContactsBean item = dataList.get(position);
        // A contact without a user name is shown by its mobile number.
        holder.tvName.setText(StringUtils.isEmpty(item.getContactsUserName()) ? item.getMobile() : item.getContactsUserName());
        holder.tvMobile.setText(item.getMobile());
        // The handler is replaced on every bind, so it captures the contact this row shows now,
        // not one from an earlier binding of a recycled row.
        holder.itemView.setOnClickListener(v -> {
            // The event carries the whole ContactsBean, not just its mobile or name.
            BusUtils.getAppBus().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER, item));
            if (onOptionListener != null) {
                // Read at tap time, so it follows inserts or removals made after the bind. It is
                // NO_POSITION (-1) if the row is being removed when tapped.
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
        TextView tvMobile;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
        }
    }

    /**
     * Told about a tapped contact after the bus event has been posted. The position is the adapter
     * position at tap time.
     */
    public interface OnOptionListener {
        void onItemClicked(ContactsBean item, int position);
    }
}
