/*
 * Carries one category selection in one of four shapes, told apart by the type code: a list of
 * categories, a single category wrapped into a one-element list, three level categories, or a
 * search category model. The newInstance overloads pick a constructor, fill the matching fields
 * and set the type. The exception is the list overload, which leaves type at its int default of 0,
 * equal to TYPE_DEFAULT. A receiver should read getType first and then only the fields for that
 * shape, since the rest stay null.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.SearchCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class MessageSelectCategoryResult {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FOR_PRODUCT_CATEGORY = 1;
    public static final int TYPE_FOR_ALL_CATEGORY = 2;//包括3级目录
    public static final int TYPE_FOR_SEARCH_CATEGORY = 3;

    /**
     * Starts at 0, which is TYPE_DEFAULT, until a factory or setType changes it.
     */
    private int type;
    /**
     * Public, and holds the caller's list reference itself. It is null for results built from
     * three levels or from a search model.
     */
    public List<CategoryModel> selectedCategory;
    private CategoryModel categoryLevel1,categoryLevel2,categoryLevel3;
    private SearchCategoryModel searchCategoryModel;
    /**
     * No constructor or factory sets this, so it stays null unless setCurrentLevel2DefaultCategory
     * is called.
     */
    private CategoryModel currentLevel2DefaultCategory;

    public CategoryModel getCurrentLevel2DefaultCategory() {
        return currentLevel2DefaultCategory;
    }

    public void setCurrentLevel2DefaultCategory(CategoryModel currentLevel2DefaultCategory) {
        this.currentLevel2DefaultCategory = currentLevel2DefaultCategory;
    }

    public CategoryModel getCategoryLevel1() {
        return categoryLevel1;
    }

    public void setCategoryLevel1(CategoryModel categoryLevel1) {
        this.categoryLevel1 = categoryLevel1;
    }

    public CategoryModel getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(CategoryModel categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public CategoryModel getCategoryLevel3() {
        return categoryLevel3;
    }

    public void setCategoryLevel3(CategoryModel categoryLevel3) {
        this.categoryLevel3 = categoryLevel3;
    }

    public SearchCategoryModel getSearchCategoryModel() {
        return searchCategoryModel;
    }

    public void setSearchCategoryModel(SearchCategoryModel searchCategoryModel) {
        this.searchCategoryModel = searchCategoryModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints "null" for results built with three levels or a search model,
        // since selectedCategory stays null there.
        return "MessageSelectCategoryResult{" +
                "selectedCategory=" + selectedCategory +
                '}';
    }

    public MessageSelectCategoryResult(List<CategoryModel> selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Always builds a fresh list of size one, so a null argument yields a list holding a single
     * null rather than a null list.
     */
    public MessageSelectCategoryResult(CategoryModel selectedCategory) {
        this.selectedCategory = new ArrayList<>();
        this.selectedCategory.add(selectedCategory);
    }

    /**
     * Leaves selectedCategory null; the level and search factories use it and fill their own
     * fields instead.
     */
    protected MessageSelectCategoryResult(){

    }

    public static MessageSelectCategoryResult newInstance(List<CategoryModel> selectedCategory){
        return new MessageSelectCategoryResult(selectedCategory);
    }

    public static MessageSelectCategoryResult newInstance(CategoryModel selectedCategory){
        MessageSelectCategoryResult result = new MessageSelectCategoryResult(selectedCategory);
        result.setType(TYPE_FOR_PRODUCT_CATEGORY);
        return result;
    }

    /**
     * None of the three levels is checked, so any of them may be null; selectedCategory stays null
     * here.
     */
    public static MessageSelectCategoryResult newInstance(CategoryModel categoryLevel1,CategoryModel categoryLevel2,CategoryModel categoryLevel3){
        MessageSelectCategoryResult result = new MessageSelectCategoryResult();
        result.setCategoryLevel1(categoryLevel1);
        result.setCategoryLevel2(categoryLevel2);
        result.setCategoryLevel3(categoryLevel3);
        result.setType(TYPE_FOR_ALL_CATEGORY);
        return result;
    }

    public static MessageSelectCategoryResult newInstance(SearchCategoryModel searchCategoryModel){
        MessageSelectCategoryResult result = new MessageSelectCategoryResult();
        result.setSearchCategoryModel(searchCategoryModel);
        result.setType(TYPE_FOR_SEARCH_CATEGORY);
        return result;
    }
}
