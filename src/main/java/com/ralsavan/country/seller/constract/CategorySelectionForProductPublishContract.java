/*
 * Declares a category picker used while publishing a product, built over three RecyclerViews and
 * two adapter types. The Presenter offers init plus getCategoriesByParentId, which loads
 * categories under a given parent CategoryModel. The View receives its adapters through setAdapter
 * and setNormalAdapter and can preselect defaults with initDefaultCategorySelections. It reports
 * the chosen categories through getSelectedCategories.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionForProductPublishAdapter;

import java.util.ArrayList;

/**
 * 描述：类目选择页面接口
 */

public class CategorySelectionForProductPublishContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        void setAdapter(CategorySelectionForProductPublishAdapter categorySelectionForProductPublishAdapter);
        void setNormalAdapter(CategorySelectionAdapter categorySelectionForProductPublishAdapter);

        void initDefaultCategorySelections(CategoryModel categoryModelDefault, CategoryListResultModel categoryListResultModel);

        RecyclerView getRvItems();
        RecyclerView getRvItems2();
        RecyclerView getRvItems3();
        CategorySelectionForProductPublishAdapter getAdapter();
        CategorySelectionAdapter getNormalAdapter();

        void onTitleBack();

        ArrayList<CategoryModel> getSelectedCategories();
    }
    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void getCategoriesByParentId(CategoryModel parent);

        void init();
    }
}
