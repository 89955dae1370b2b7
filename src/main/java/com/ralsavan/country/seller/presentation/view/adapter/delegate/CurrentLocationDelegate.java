/*
 * Adapter delegate that claims CurrentLocationModel items in a mixed list of BaseAdapterItem and
 * shows each as one address line. The holder keeps the bound place in itemBean. Its click handler,
 * set once in the constructor, builds a select-address event from whatever itemBean holds at tap
 * time and posts it on the default EventBus.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garterex.oa.im.implaces.PoiInfo;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.CurrentLocationModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The first row of the address list: the place where the device (or the map centre) is now. A tap
 * posts it as the chosen address (event type 5), as a nearby place row does.
 */
public class CurrentLocationDelegate extends AbsListItemAdapterDelegate<CurrentLocationModel, BaseAdapterItem, CurrentLocationDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Picked by type alone, so the position and the rest of the list play no part.
        return item instanceof CurrentLocationModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_current_pos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CurrentLocationModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind redraws the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends BaseViewHolder<CurrentLocationModel> {
        TextView tvLocation;
        /**
         * Written on each bind and read by the click handler, so a recycled holder posts the place
         * it shows now.
         */
        PoiInfo itemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tv_location);
            // The tap target is the ll_location container, not the whole row view.
            itemView.findViewById(R.id.ll_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageStoreCreateEvents events = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_ADDRESS_RESULT);
                    events.setAddress(itemBean);
                    EventBus.getDefault().post(events);
                }
            });
        }

        @Override
        public void bindData(CurrentLocationModel itemData) {
            super.bindData(itemData);
            // Stored even when null. In that case a tap posts an event with a null address, and
            // the text is not written.
            itemBean = itemData.info;
            if (itemData.info != null) {
                tvLocation.setText(itemData.info.getAddress());
            }
        }
    }
}
