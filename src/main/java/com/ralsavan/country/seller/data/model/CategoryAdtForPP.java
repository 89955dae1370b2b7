/*
 * Wraps a CategoryModel as an adapter list item tagged with a type. One list can then mix a single
 * "all categories" entry that carries no model with entries that each carry one category.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class CategoryAdtForPP extends BaseAdapterItem {
    public static final int TYPE_ALL_SELECTION_CATEGORY = 0;
    public static final int TYPE_DEFAULT_SELECTION_ITEM = 1;

    /**
     * The initializer is always replaced, because the only constructor assigns type.
     */
    private int type = TYPE_ALL_SELECTION_CATEGORY;
    private CategoryModel categoryModel;

    public CategoryAdtForPP(CategoryModel categoryModel, int type) {
        this.categoryModel = categoryModel;
        this.type = type;
    }

    /**
     * The model here is null, so readers must check getType before using getCategoryModel.
     */
    public static CategoryAdtForPP newInstanceForAllSelection() {
        return new CategoryAdtForPP(null, TYPE_ALL_SELECTION_CATEGORY);
    }

    public static CategoryAdtForPP newInstanceForCategory(CategoryModel categoryModel) {
        return new CategoryAdtForPP(categoryModel, TYPE_DEFAULT_SELECTION_ITEM);
    }

    public CategoryModel getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; values other than the two constants are not rejected.
     */
    public void setType(int type) {
        this.type = type;
    }

}
