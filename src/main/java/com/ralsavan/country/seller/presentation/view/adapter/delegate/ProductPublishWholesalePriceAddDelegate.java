/*
 * Adapter delegate for the row that controls the wholesale price ranges. It inflates the row, and
 * its add and delete taps post MessageProductPublishEvents on the default EventBus. It shows or
 * hides itself when a MessagePriceTypeChanged arrives. Each holder is registered with EventBus
 * only while its view is attached to the window and is unregistered on detach, so holders that are
 * off screen take no events. Because the subscription is sticky, registering on attach delivers
 * any price type that was posted as sticky, so a row scrolled back into view picks up the current
 * visibility without a rebind.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessagePriceTypeChanged;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceAddModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The row under the wholesale price ranges: "add" asks for one more range (event type 3),
 * "delete" removes the last one (event type 5). Like the ranges' title it shows only while the
 * price type includes wholesale.
 */
public class ProductPublishWholesalePriceAddDelegate extends AbsListItemAdapterDelegate<ProductAdtProductWholeSalePriceAddModel, BaseAdapterItem, ProductPublishWholesalePriceAddDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof ProductAdtProductWholeSalePriceAddModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_wholesale_price_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            // This call must pair with the unregister on detach, because EventBus throws if the
            // same subscriber is registered twice. RecyclerView alternates attach and detach for a
            // given holder, which keeps the two calls paired.
            EventBus.getDefault().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            // Unregistering here stops a detached holder, which RecyclerView may keep for reuse,
            // from changing its view's visibility.
            EventBus.getDefault().unregister(holder);
        }
    }

    @Override
    protected void onBindViewHolder(ProductAdtProductWholeSalePriceAddModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends BaseViewHolder<ProductAdtProductWholeSalePriceAddModel> {

        public ViewHolder(View itemView) {
            super(itemView);
            // Listeners are set once per holder, not on each bind. The posted event carries no
            // item data, so the same listener serves whichever model is bound.
            itemView.findViewById(R.id.tv_add_price_range).setOnClickListener(v ->
                    EventBus.getDefault().post(new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_ADD_WHOLESALE_PRICE)));
            itemView.findViewById(R.id.tv_delete_price_range).setOnClickListener(v ->
                    EventBus.getDefault().post(new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_DELETE_WHOLESALE_PRICE)));
        }

        @Override
        public void bindData(ProductAdtProductWholeSalePriceAddModel itemData) {
            super.bindData(itemData);
            // Writes the holder's adapter position back into the model. The value is NO_POSITION
            // (-1) when the holder is not tied to an adapter position.
            itemData.setPosition(getAdapterPosition());
        }

        /**
         * MAIN mode runs this on the UI thread, which setVisibility requires, even when the event
         * is posted from another thread. A type that matches no case leaves the visibility as it
         * was.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void receiveMsg(MessagePriceTypeChanged obj) {
            switch (obj.getType()) {
                case MessagePriceTypeChanged.TYPE_WHOLESALE:
                case MessagePriceTypeChanged.TYPE_RETAIL_AND_WHOLESALE:
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case MessagePriceTypeChanged.TYPE_RETAIL:
                    itemView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
