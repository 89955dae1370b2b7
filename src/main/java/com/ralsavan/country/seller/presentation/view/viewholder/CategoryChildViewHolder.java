/*
 * Shows one child category row in an expandable list, with a check icon, and toggles its selection
 * on tap. bindData stores the model, writes the child position onto it, and draws the name and
 * icon. onViewClicked flips the stored model's selected flag, redraws the icon, and posts a
 * MessageCategoryChild on the default EventBus. That message carries the new state, the model, and
 * the current child and parent adapter positions. bindData must run before any click, because the
 * click handler uses the stored model.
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
import com.ralsavan.country.seller.data.model.message.MessageCategoryChild;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import org.greenrobot.eventbus.EventBus;

public class CategoryChildViewHolder extends ChildViewHolder<CategoryModel> {

    private static final String TAG = CategoryChildViewHolder.class.getSimpleName();

    /**
     * This is the model bound last, and clicks act on it. It is null until bindData runs.
     */
    private CategoryModel categoryModel;

    @BindView(R.id.ll_item_container)
    LinearLayout llItemContainer;
    @BindView(R.id.iv_selected_state)
    ImageView ivSelectedState;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;

    public CategoryChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(CategoryModel categoryModel, int parentPosition, int childPosition) {

        // The position is written into the model itself; parentPosition is not used in this
        // method.
        categoryModel.setPosition(childPosition);

        this.categoryModel = categoryModel;

        tvCategoryName.setText(categoryModel.getCategoryNameEn());
        if (categoryModel.isSelected()) {
            ivSelectedState.setImageResource(R.drawable.icon_check_blue);
        } else {
            ivSelectedState.setImageResource(R.drawable.icon_check_nor);
        }
    }

    @OnClick(R.id.ll_item_container)
    public void onViewClicked() {
        // Both positions are read from the adapter at click time, not taken from the values stored
        // in bindData.
        int childAdapterPosition = getChildAdapterPosition();
        int parentAdapterPosition = getParentAdapterPosition();

        // The flag is changed on the model itself, so a later rebind of this row draws the same
        // state.
        categoryModel.setSelected(!categoryModel.isSelected());

        if (categoryModel.isSelected()) {
            ivSelectedState.setImageResource(R.drawable.icon_check_blue);
        } else {
            ivSelectedState.setImageResource(R.drawable.icon_check_nor);
        }

        LoggerUtils.d(TAG, "parentAdapterPosition : " + parentAdapterPosition + ", childAdapterPosition : " + childAdapterPosition);
        // The posted state is the value after the toggle, so subscribers see true when the row has
        // just been checked.
        EventBus.getDefault().post(new MessageCategoryChild(categoryModel.isSelected(), categoryModel, childAdapterPosition, parentAdapterPosition));
    }
}
