/*
 * Renders a location row for NearlyLocationModel items in a delegate-based list. The delegate
 * inflates layout_nearly_pos, and each bind copies the model's PoiInfo into the holder and shows
 * its address. Tapping the row posts a MessageStoreCreateEvents of type
 * TYPE_SELECT_ADDRESS_RESULT, carrying that PoiInfo, on the default EventBus for whatever
 * subscribes to it.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.NearlyLocationModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearlyLocationDelegate extends AbsListItemAdapterDelegate<NearlyLocationModel, BaseAdapterItem, NearlyLocationDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items,
                                    int position
    ) {
        // Returns true only for NearlyLocationModel, so every other item type is left to other
        // delegates in the same adapter.
        return item instanceof NearlyLocationModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearly_pos, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull NearlyLocationModel item, @NonNull ViewHolder viewHolder,
                                    @NonNull List<Object> payloads
    ) {
        // payloads are ignored, so every update goes through a full bindData.
        viewHolder.bindData(item);
    }

   public class ViewHolder extends BaseViewHolder<NearlyLocationModel>{
        private final String TAG = ViewHolder.class.getCanonicalName();
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;
        PoiInfo itemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(NearlyLocationModel itemData) {
            super.bindData(itemData);
            // itemBean is set before the null check. A model without info therefore replaces the
            // previous PoiInfo with null, and a later tap posts null, while tvLocation keeps the
            // text from the last bind of this recycled holder.
            itemBean = itemData.info;
            if(itemData.info == null){
                return;
            }
            tvLocation.setText(itemData.info.getAddress());
        }

        @OnClick(R.id.ll_location)
        public void onViewClicked(View view) {
            if (view.getId() == R.id.ll_location){
                MessageStoreCreateEvents events=new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_ADDRESS_RESULT);
                // Sends whatever itemBean holds from the latest bind; a fresh event object is
                // built on each tap.
                events.setAddress(itemBean);
                EventBus.getDefault().post(events);
            }
        }
    }
}
