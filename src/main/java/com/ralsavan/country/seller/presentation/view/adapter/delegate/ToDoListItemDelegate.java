package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageToDoListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * One to-do of the workbench: how many orders wait in that state, and its name. A tap posts the
 * to-do on the app bus with its code, and the workbench opens the matching order list.
 */
public class ToDoListItemDelegate extends AbsListItemAdapterDelegate<ToDoListItemModel, BaseAdapterItem, ToDoListItemDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof ToDoListItemModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ToDoListItemModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTodoCount;
        TextView tvTodoName;
        ToDoListItemModel item;

        ViewHolder(View itemView) {
            super(itemView);
            tvTodoCount = itemView.findViewById(R.id.tv_todo_count);
            tvTodoName = itemView.findViewById(R.id.tv_todo_name);
            // The listener reads the item field when the click happens, not when it is created, so
            // a recycled holder posts whichever model was bound last.
            itemView.setOnClickListener(v -> BusUtils.getAppBus().post(MessageToDoListItem.newInstance(item, item.getTodoItemCode())));
        }

        void bindData(ToDoListItemModel item) {
            this.item = item;
            // Stores the row's adapter position on the model; getAdapterPosition gives
            // RecyclerView.NO_POSITION (-1) while the holder is not laid out.
            item.setPosition(getAdapterPosition());
            // String.valueOf turns the count into text; setText with an int would be read as a
            // string resource id.
            tvTodoCount.setText(String.valueOf(item.getAmmount()));
            tvTodoName.setText(item.getToDoListModel().getDisplyName());
        }
    }
}
