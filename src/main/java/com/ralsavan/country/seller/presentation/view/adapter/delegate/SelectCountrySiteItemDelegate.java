/*
 * Adapter delegate that lists country sites and reports the one tapped. Each bind stores the model
 * on its holder and draws the row from it. The click listener is set once in the holder's
 * constructor and posts whatever model the holder bound last, so the message matches the row on
 * screen. The forEshopCreate flag is read at tap time, so changing it affects the next tap on
 * every holder without a rebind.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfo;
import com.ralsavan.country.seller.data.model.message.MessageCountrySiteInfoForEshop;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * One country site row: its name, currency and phone prefix, with a mark on the chosen site
 * (isActive 1). A tap is posted on the app bus, as a MessageCountrySiteInfoForEshop when the list
 * is for creating an e-shop, otherwise as a MessageCountrySiteInfo.
 */
public class SelectCountrySiteItemDelegate extends AbsListItemAdapterDelegate<CountrySiteInfoModel, BaseAdapterItem, SelectCountrySiteItemDelegate.ViewHolder> {

    private boolean forEshopCreate;

    /**
     * A null argument counts as false, so unboxing it cannot throw, and the field stays a
     * primitive that is read on every tap.
     */
    public void setForEshopCreate(Boolean forEshopCreate) {
        this.forEshopCreate = forEshopCreate != null && forEshopCreate;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof CountrySiteInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country_site, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CountrySiteInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCountryName;
        TextView tvCountryInfo;
        ImageView ivSelected;

        /**
         * The model from the most recent bindData, read by onItemSelected; it is null until the
         * first bind.
         */
        private CountrySiteInfoModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCountryName = itemView.findViewById(R.id.tv_country_name);
            tvCountryInfo = itemView.findViewById(R.id.tv_country_info);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelected();
                }
            });
        }

        public void bindData(CountrySiteInfoModel item) {
            this.item = item;
            item.setPosition(getAdapterPosition());
            tvCountryName.setText(item.getCountryName());
            // For the active site, the current language name is used when it is present. Every
            // other site, and an active site without that name, shows languageName.
            String language = item.getIsActive() == 1 && item.getCurrentLanguageName() != null
                    ? item.getCurrentLanguageName() : item.getLanguageName();
            // Two spaces separate the parts. For example, currency "USD", prefix "1" and language
            // "English" give "USD  +1  English". A null part is printed as the text "null".
            tvCountryInfo.setText(String.format("%s  +%s  %s", item.getCurrencyUnit(), item.getPhonePrefix(), language));
            // INVISIBLE rather than GONE keeps the check mark's layout space on rows that are not
            // chosen.
            ivSelected.setVisibility(item.getIsActive() == 1 ? View.VISIBLE : View.INVISIBLE);
            itemView.setSelected(item.getIsActive() == 1);
        }

        void onItemSelected() {
            if (forEshopCreate) {
                BusUtils.getAppBus().post(new MessageCountrySiteInfoForEshop(item));
            } else {
                BusUtils.getAppBus().post(new MessageCountrySiteInfo(item));
            }
        }
    }
}
