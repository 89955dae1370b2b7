/*
 * A parent row for a category group, showing the group name, an arrow for the expanded state and a
 * badge with the selected count. Expansion is driven by hand. shouldItemViewClickToggleExpansion
 * returns false, so the library does not toggle on item clicks. Instead, the container click calls
 * expandView or collapseView depending on the item's expanded flag. The setExpanded override
 * copies the library's state into categoryParentItem, which keeps that flag in step with the
 * library. After each toggle the arrow is redrawn and a MessageCategoryParentExpand is posted on
 * the default EventBus.
 */
package com.ralsavan.country.seller.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CategoryParentItem;
import com.ralsavan.country.seller.data.model.message.MessageCategoryParentExpand;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import org.greenrobot.eventbus.EventBus;

public class CategoryParentViewHolder extends ParentViewHolder {

    private static final String TAG = CategoryParentViewHolder.class.getSimpleName();

    private View itemView;
    private CategoryParentItem categoryParentItem;

    @BindView(R.id.ll_item_container)
    LinearLayout llItemContainer;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;

    /**
     * Default constructor.
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public CategoryParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void bindData(CategoryParentItem categoryParentItem, int parentPosition) {
        // The position is written on both the item and its parent category model.
        categoryParentItem.setPosition(parentPosition);
        categoryParentItem.getParentCategory().setPosition(parentPosition);
        this.categoryParentItem = categoryParentItem;

        CategoryModel parentCategoryModel = categoryParentItem.getParentCategory();

        tvCategoryName.setText(parentCategoryModel.getCategoryNameEn());

		// The arrow is drawn from the stored flag, so a recycled view points the right way for the
		// item it now shows.
		if (categoryParentItem.isExpanded()) {
			ivArrow.setImageResource(R.drawable.icon_up_gray);
		} else {
			ivArrow.setImageResource(R.drawable.icon_down_gray);
		}

		// The badge is shown when the item's count is above zero, while the number displayed comes
		// from the parent category model's own count. When the badge is hidden, its text is also
		// cleared so a recycled view shows no old number.
		if (categoryParentItem.getSelectedCount() > 0) {
		    tvSelectedCount.setVisibility(View.VISIBLE);
            // Appending "" turns the int into a String, so the CharSequence overload of setText is
            // called instead of the overload that treats an int as a resource id.
            tvSelectedCount.setText(parentCategoryModel.getSelectedCount() + "");
        } else {
            tvSelectedCount.setVisibility(View.GONE);
            tvSelectedCount.setText("");
        }
    }

    @Override
    public void setExpanded(final boolean expanded) {
        // categoryParentItem is null until bindData runs, so the guard skips the copy on a holder
        // that is not yet bound.
        super.setExpanded(expanded);
        if (categoryParentItem != null) {
            categoryParentItem.setExpanded(expanded);
        }
        LoggerUtils.d(TAG, "setExpanded : " + expanded);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        LoggerUtils.d(TAG, "onExpansionToggled : " + expanded);
    }

    @OnClick(R.id.ll_item_container)
    public void onViewClicked() {
        LoggerUtils.d(TAG, "on parent item clicked : " + categoryParentItem.getParentCategory().getCategoryNameEn());
        // This requires bindData to have run, since categoryParentItem is used without a check.
        // The flag is read again after the call, so the arrow and the posted event reflect
        // whatever state the expand or collapse left in the item.
        if (! categoryParentItem.isExpanded()) {
            expandView();
        } else {
            collapseView();
        }
		if (categoryParentItem.isExpanded()) {
			ivArrow.setImageResource(R.drawable.icon_up_gray);
		} else {
			ivArrow.setImageResource(R.drawable.icon_down_gray);
		}
		// Subscribers receive the expanded state after the toggle, together with the item.
		EventBus.getDefault().post(MessageCategoryParentExpand.newInstance(categoryParentItem.isExpanded(), categoryParentItem));
    }

    /**
     * Returning false turns off the library's own item-click toggle, so only onViewClicked changes
     * expansion and a tap does not toggle twice.
     */
    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }
}
