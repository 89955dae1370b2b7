/*
 * Draws the select-all row of a product-publish category list and reports a tap on it to the
 * listener passed in. Only CategoryAdtForPP items of type 0 are claimed; other types of the same
 * class are left for other delegates in the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CategoryAdtForPP;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * <pre>
 *     @describe 分类选择 for PP 通用 - 全选 - 代理
 * </pre>
 */

public class CategorySelectionForPPSelectAllDelegate extends
        AbsListItemAdapterDelegate<CategoryAdtForPP, BaseAdapterItem, CategorySelectionForPPSelectAllDelegate.ViewHolder> {

    private OnOptionListener onOptionListener;

    public CategorySelectionForPPSelectAllDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The type check runs only after instanceof succeeds, so the cast cannot fail; an item of
        // type 1, for example, is refused here.
        return item instanceof CategoryAdtForPP && ((CategoryAdtForPP) item).getType() == 0;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated from the parent's context without attaching, which leaves RecyclerView to add
        // the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_select_product_publish, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryAdtForPP item, @NonNull CategorySelectionForPPSelectAllDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {
        void onSelectAll(CategoryAdtForPP category);
    }

    /**
     * Inner class, so that the click can reach onOptionListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CategoryAdtForPP item;

        @BindView(R.id.tv_select_all_categories)
        TextView tvSelectAllCategories;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CategoryAdtForPP item) {
            this.item = item;
            // Nothing from the model is displayed; binding only records the model and its adapter
            // position for the click.
            this.item.setPosition(getAdapterPosition());
        }

        @OnClick({R.id.tv_select_all_categories})
        public void toSelectAllCategories() {
            // A null listener makes taps do nothing; before any bind, the listener receives null.
            if (onOptionListener != null) {
                onOptionListener.onSelectAll(item);
            }
        }
    }


}
