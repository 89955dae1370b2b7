/*
 * Shows one category per row in a delegated list, using its English name, and reports a tap on the
 * row to the listener handed in at construction. Each holder keeps the model it last bound, so a
 * click reports the category currently on screen.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * <pre>
 *     @describe 分类选择 - 分类列表 - 默认 - 代理
 * </pre>
 */

public class CategorySelectionDelegate extends
        AbsListItemAdapterDelegate<CategoryModel, BaseAdapterItem, CategorySelectionDelegate.ViewHolder> {

    /**
     * May be null; clicks are then ignored.
     */
    private OnOptionListener onOptionListener;

    public CategorySelectionDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Any CategoryModel is claimed, whatever its fields.
        return item instanceof CategoryModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated from the parent's own context without attaching, so RecyclerView adds the view
        // with the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_selected_default, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryModel item, @NonNull CategorySelectionDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {
        void onSelectItem(CategoryModel category);
    }

    /**
     * Inner class, so that clicks can reach the delegate's onOptionListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CategoryModel item;

        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;

        @BindView(R.id.ll_select_category)
        LinearLayout llSelectCategory;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CategoryModel item) {
            this.item = item;
            // Writes the adapter position into the model, so the listener receives a category that
            // carries its row.
            this.item.setPosition(getAdapterPosition());

            // Only the English name is shown; a null name leaves the label empty.
            String name = item.getCategoryNameEn();
            tvCategoryName.setText(name);
        }

        @OnClick({R.id.ll_select_category})
        public void onCategorySelected() {
            // Before the first bind, item is null, so the listener can be called with null.
            if (onOptionListener != null) {
                onOptionListener.onSelectItem(item);
            }
        }
    }





}
