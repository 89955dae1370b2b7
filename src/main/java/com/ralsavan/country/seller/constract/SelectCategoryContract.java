/*
 * Builds a two-level category picker. The presenter loads top-level categories and the children of
 * a parent id, the latter also exposed as an Observable, and finishes with done. The view fills
 * its adapter, receives second-level lists along with their parent item, shows a selected count
 * and closes.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CategoryParentItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCategoryAdapter;

import io.reactivex.Observable;

import java.util.List;

public class SelectCategoryContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<SelectCategoryContract.View> {

        void getFirstLevelCategoryList();
        void getSecondLevelCategoryList(Long parentId);
        Observable<List<CategoryModel>> getCategoryListByParenetId(Long parentId);
        void done();
    }

    public interface View extends BaseStateConstract.View<Presenter> {

        void getFirstLevelCategoryListSuccessfully(List<CategoryParentItem> categoryModelList);

        SelectCategoryAdapter getSelectCategoryAdapter();

        void getSecondLevelCategoryListSuccessfully(List<CategoryModel> categoryModelList, CategoryParentItem parentItem);

        void updateSelectedCount(int selectedCount);

        void finishActivity();
    }
}
