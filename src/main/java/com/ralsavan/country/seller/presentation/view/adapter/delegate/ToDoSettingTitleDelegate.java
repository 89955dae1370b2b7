package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ToDoListTitleModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * The heading of one group (to-do type) in the to-do settings list.
 */
public class ToDoSettingTitleDelegate extends AbsListItemAdapterDelegate<ToDoListTitleModel, BaseAdapterItem, ToDoSettingTitleDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof ToDoListTitleModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ToDoListTitleModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The position is taken from the holder at bind time, so the model carries the heading's
        // current row. Before the holder is laid out this can be RecyclerView.NO_POSITION (-1).
        item.setPosition(viewHolder.getAdapterPosition());
        viewHolder.tvTitle.setText(item.getToDoListType().getTypeName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_setting_title);
        }
    }
}
