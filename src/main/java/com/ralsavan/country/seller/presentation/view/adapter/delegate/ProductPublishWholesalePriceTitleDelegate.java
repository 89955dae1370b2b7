/*
 * Adapter delegate for the wholesale price title row: it claims
 * ProductAdtProductWholeSalePriceTitleModel items, inflates the title layout and shows or hides
 * the title according to the current price type. The holder registers on the default EventBus
 * while its view is attached. This happens from two places: the delegate's attach and detach
 * callbacks, and a listener on the item view. Every register and unregister is guarded by
 * isRegistered, so whichever path runs first does the work and the other does nothing. The price
 * type subscriber is sticky, so a title attached after the type was posted still receives the
 * latest type.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessagePriceTypeChanged;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceTitleModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductPublishWholesalePriceTitleDelegate extends AbsListItemAdapterDelegate<ProductAdtProductWholeSalePriceTitleModel, BaseAdapterItem, ProductPublishWholesalePriceTitleDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof ProductAdtProductWholeSalePriceTitleModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_wholesale_price_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The guard matters because the holder's own attach listener may already have
            // registered it, and EventBus throws when the same subscriber is registered twice.
            if (!EventBus.getDefault().isRegistered(viewHolder)) {
                EventBus.getDefault().register(viewHolder);
            }
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (EventBus.getDefault().isRegistered(viewHolder)) {
                EventBus.getDefault().unregister(viewHolder);
            }
        }
    }

    @Override
    protected void onBindViewHolder(ProductAdtProductWholeSalePriceTitleModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends BaseViewHolder<ProductAdtProductWholeSalePriceTitleModel> {
        @BindView(R.id.tv_wholesale_price_title)
        TextView tvPriceTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This ties registration to the item view itself, separately from the delegate
            // callbacks; both paths rely on the same isRegistered checks.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!EventBus.getDefault().isRegistered(ViewHolder.this)) {
                        EventBus.getDefault().register(ViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (EventBus.getDefault().isRegistered(ViewHolder.this)) {
                        EventBus.getDefault().unregister(ViewHolder.this);
                    }
                }
            });
        }

        @Override
        public void bindData(ProductAdtProductWholeSalePriceTitleModel itemData) {
            super.bindData(itemData);
            // Stores the current adapter position on the model; nothing else in the row depends on
            // the bound data.
            itemData.setPosition(getAdapterPosition());
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void receiveMsg(MessagePriceTypeChanged obj) {
            // Retail only hides the title; wholesale, or retail and wholesale, shows it; any other
            // type keeps the current visibility.
            switch (obj.getType()) {
                case MessagePriceTypeChanged.TYPE_WHOLESALE:
                case MessagePriceTypeChanged.TYPE_RETAIL_AND_WHOLESALE:
                    tvPriceTitle.setVisibility(View.VISIBLE);
                    break;
                case MessagePriceTypeChanged.TYPE_RETAIL:
                    tvPriceTitle.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
