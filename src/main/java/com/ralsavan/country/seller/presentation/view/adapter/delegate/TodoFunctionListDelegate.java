package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.TodoFunctionListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.ToDoListAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-do block of the workbench: its title over a row of to-dos (orders waiting for
 * confirmation, payment, delivery), each with its count. A rebind shows the model's current list.
 */
public class TodoFunctionListDelegate extends AbsListItemAdapterDelegate<TodoFunctionListModel, BaseAdapterItem, TodoFunctionListDelegate.ViewHolder> {

    /**
     * Kept from the constructor and used for every holder, so rows inflate with this inflater's
     * context rather than the parent's.
     */
    private LayoutInflater mInflater;

    public TodoFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof TodoFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(mInflater.inflate(R.layout.item_todo_function_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TodoFunctionListModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFunctionName;
        RecyclerView rvTodoList;
        /**
         * One adapter per holder, so every row has its own grid contents when holders are
         * recycled.
         */
        ToDoListAdapter adapter = new ToDoListAdapter();

        ViewHolder(View view) {
            super(view);
            tvFunctionName = view.findViewById(R.id.tv_function_name);
            rvTodoList = view.findViewById(R.id.rv_todo_list);
            // Three columns; for example, seven entries fill rows of 3, 3 and 1.
            rvTodoList.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            // Nested scrolling is off, so the inner grid does not scroll on its own inside the
            // outer list.
            rvTodoList.setNestedScrollingEnabled(false);
            rvTodoList.setAdapter(adapter);
        }

        void bindData(TodoFunctionListModel model) {
            tvFunctionName.setText(model.getFunctionName());
            // A null list shows an empty grid. Otherwise the entries are copied into a new
            // ArrayList typed as BaseAdapterItem, which matches the adapter's item type.
            adapter.setItems(model.getToDoListItemModels() == null
                    ? new ArrayList<>() : new ArrayList<BaseAdapterItem>(model.getToDoListItemModels()));
            // The whole grid is redrawn, because the new list can differ from the old one in any
            // entry.
            adapter.notifyDataSetChanged();
        }
    }
}
