/*
 * Lists language names as text rows. Each holder keeps the string it last bound and, when tapped,
 * posts a MessageLanguageSelection carrying it on the app bus, leaving the choice to the bus's
 * subscribers. The adapter keeps no selection of its own.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.message.MessageLanguageSelection;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;

import java.util.List;

/**
 * The languages of a country site in the language popup; a tap posts a MessageLanguageSelection
 * with that language on the app bus.
 */
public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder> {

    private List<String> dataList;

    public LanguageSelectionAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces only the list reference and does not notify, so the caller has to notify the
     * adapter afterwards for rows to change.
     */
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLanguage;
        private String language;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tv_language);
            // The listener reads the language field at click time, so a recycled holder posts the
            // language of its latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusUtils.getAppBus().post(new MessageLanguageSelection(language));
                }
            });
        }

        void bindData(String language) {
            this.language = language;
            tvLanguage.setText(language);
        }
    }
}
