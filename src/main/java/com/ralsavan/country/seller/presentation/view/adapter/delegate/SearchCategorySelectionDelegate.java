/*
 * Shows one category search result as a three-level path with the search keyword colored red, and
 * reports a tapped result to an OnOptionListener. The delegate takes SearchCategoryModel items
 * from the shared list. On every bind it reads the current keyword from the adapter passed in at
 * construction, so that keyword must be set before rows are bound.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.ralsavan.country.seller.data.model.SearchCategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.SearchCategorySelectionAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchCategorySelectionDelegate extends AbsListItemAdapterDelegate<SearchCategoryModel, BaseAdapterItem, SearchCategorySelectionDelegate.ViewHolder> {

    /**
     * Asked for the keyword on each bind rather than caching it, so a changed keyword shows on the
     * next rebind.
     */
    private SearchCategorySelectionAdapter searchCategorySelectionAdapter;
    /**
     * May be null; clicks are then ignored.
     */
    private OnOptionListener onOptionListener;

    public SearchCategorySelectionDelegate(SearchCategorySelectionAdapter searchCategorySelectionAdapter, OnOptionListener onOptionListener) {
        this.searchCategorySelectionAdapter = searchCategorySelectionAdapter;
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof SearchCategoryModel;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates from the parent's context, so no inflater has to be supplied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_selected_default, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    protected void onBindViewHolder(@NonNull SearchCategoryModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;

        @BindView(R.id.ll_select_category)
        LinearLayout llSelectCategory;

        private SearchCategoryModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(SearchCategoryModel item) {
            this.item = item;
            // Records the adapter position on the model; it is -1 if RecyclerView has not yet
            // placed this holder.
            item.setPosition(getAdapterPosition());
            // Levels are joined with " > ", so Home, Kitchen and Cups give "Home > Kitchen >
            // Cups".
            String text = String.format("%s > %s > %s", item.getCategoryNameEn1(), item.getCategoryNameEn2(), item.getCategoryNameEn3());
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            String keyword = searchCategorySelectionAdapter.getKeyword();
            // highlight the first case-insensitive match of the search keyword
            int index = text.toLowerCase().indexOf(keyword.toLowerCase());
            // Both sides are lowercased only for matching; with keyword "kit" the index is 7 and
            // the span covers 7 to 10, coloring "Kit" in the shown text.
            if (index != -1) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
                // edge.
                builder.setSpan(redSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvCategoryName.setText(builder);
        }

        @OnClick(R.id.ll_select_category)
        public void onCategorySelected() {
            if (onOptionListener != null) {
                // Passes the model from the last bind, so the listener gets the row's current
                // result.
                onOptionListener.onSelectItem(item);
            }
        }
    }

    /**
     * Receives the category a user tapped.
     */
    public interface OnOptionListener {
        void onSelectItem(SearchCategoryModel item);
    }

}
