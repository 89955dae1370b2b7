/*
 * Renders an already chosen category as a single list row and reports taps on it. The adapter asks
 * isForViewType which items belong here, onCreateViewHolder inflates the row, and onBindViewHolder
 * hands the model to the holder's bindData. The holder remembers the last bound model, so a tap
 * passes that same model to the OnOptionListener given to the constructor.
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
import com.ralsavan.country.seller.data.model.CategoryAdtForPP;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class CategorySelectionForPPSelectedDelegate
        extends AbsListItemAdapterDelegate<CategoryAdtForPP, BaseAdapterItem, CategorySelectionForPPSelectedDelegate.ViewHolder> {

    private OnOptionListener onOptionListener;

    public CategorySelectionForPPSelectedDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only category items whose type is exactly 1 are claimed. Returning false for anything
        // else leaves the item to another delegate registered with the adapter.
        return item instanceof CategoryAdtForPP && ((CategoryAdtForPP) item).getType() == 1;
    }

    @NonNull
    @Override
    protected CategorySelectionForPPSelectedDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_selected_default, parent, false);
        return new CategorySelectionForPPSelectedDelegate.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryAdtForPP item,
                                    @NonNull CategorySelectionForPPSelectedDelegate.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        holder.bindData(item);
    }

    public interface OnOptionListener {
        void onSelectItem(CategoryAdtForPP categoryAdtForPP);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.ll_select_category)
        LinearLayout llSelectCategory;
        private CategoryAdtForPP item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CategoryAdtForPP item) {
            this.item = item;
            // Records the row's adapter position on the model itself, so a listener that receives
            // the model later can tell which row it came from.
            this.item.setPosition(getAdapterPosition());
            // A level-2 category is shown with its parent: parent name Fashion and English name
            // Shoes give "Fashion > Shoes". Any other level shows only the English name.
            String categoryName = item.getCategoryModel().getLevel() == 2 ?
                    item.getCategoryModel().getParentName()
                            + " > "
                            + item.getCategoryModel().getCategoryNameEn() :
                    item.getCategoryModel().getCategoryNameEn();
            tvCategoryName.setText(categoryName);
        }

        @OnClick(R.id.ll_select_category)
        public void toSelectAllCategories() {
            // The listener is the enclosing delegate's field, which the holder can reach because
            // it is a non-static inner class. A null listener makes taps do nothing; otherwise the
            // listener gets the model from the last bindData call.
            if(onOptionListener!=null) {
                onOptionListener.onSelectItem(item);
            }
        }
    }
}
