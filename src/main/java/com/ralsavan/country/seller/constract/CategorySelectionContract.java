/*
 * Declares a three-level category picker, in which the View exposes one RecyclerView and one
 * CategorySelectionAdapter per level. Each level is loaded by its own parameterless Presenter call
 * and answered by the matching getCategoryListLevelNSuccessfully. No parent category is passed to
 * these calls, so the Presenter works from its own state, which getViewDataModel exposes. Search
 * follows the same pattern with searchCategory and searchCategorySuccessfully.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.di.module.CategorySelectionViewDataModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionAdapter;

public class CategorySelectionContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        RecyclerView getRvCategoriesLevel1();

        RecyclerView getRvCategoriesLevel2();

        RecyclerView getRvCategoriesLevel3();

        CategorySelectionAdapter getAdapterLevel1();

        CategorySelectionAdapter getAdapterLevel2();

        CategorySelectionAdapter getAdapterLevel3();

        void ontitleBack();

        void getCategoryListLevel1Successfully(CategorySelectionViewDataModel categorySelectionViewDataModel);

        void getCategoryListLevel2Successfully(CategorySelectionViewDataModel categorySelectionViewDataModel);

        void getCategoryListLevel3Successfully(CategorySelectionViewDataModel categorySelectionViewDataModel);

        void searchCategorySuccessfully(CategorySelectionViewDataModel categorySelectionViewDataModel);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void getCategoryListLevel1();

        void getCategoryListLevel2();

        void getCategoryListLevel3();

        void searchCategory(String content);

        CategorySelectionViewDataModel getViewDataModel();
    }
}
