/*
 * Holds the state of a three-level category picker: the candidate list for each level, the chosen
 * category at each level, a search model with its result, and a path string. It can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle fields
 * in exactly the same order: eight Parcelable fields, then categoryPath as a string. Getters and
 * setters read and replace fields without any validation.
 */
package com.ralsavan.country.seller.di.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.SearchCategoryModel;
import com.ralsavan.country.seller.data.model.SearchCategoryResultModel;

public class CategorySelectionViewDataModel implements Parcelable {

    /**
     * Candidate lists for levels 1 to 3. Any of them may be null, because writeParcelable and
     * readParcelable both carry null through a round trip.
     */
    private CategoryListResultModel categoriesLevel1;

    private CategoryListResultModel categoriesLevel2;

    private CategoryListResultModel categoriesLevel3;

    /**
     * The selected category for each level, kept alongside the lists so that both survive a parcel
     * round trip.
     */
    private CategoryModel selectedCatLevel1;

    private CategoryModel selectedCatLevel2;

    private CategoryModel selectedCatLevel3;

    /**
     * Search state is parcelled together with the level selections, so a restored screen gets both
     * back.
     */
    private SearchCategoryResultModel searchCategoryResultModel;

    private SearchCategoryModel searchCategoryModel;

    private String categoryPath;//类别路径

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public CategoryListResultModel getCategoriesLevel1() {
        return categoriesLevel1;
    }

    public void setCategoriesLevel1(CategoryListResultModel categoriesLevel1) {
        this.categoriesLevel1 = categoriesLevel1;
    }

    public CategoryListResultModel getCategoriesLevel2() {
        return categoriesLevel2;
    }

    public void setCategoriesLevel2(CategoryListResultModel categoriesLevel2) {
        this.categoriesLevel2 = categoriesLevel2;
    }

    public CategoryListResultModel getCategoriesLevel3() {
        return categoriesLevel3;
    }

    public void setCategoriesLevel3(CategoryListResultModel categoriesLevel3) {
        this.categoriesLevel3 = categoriesLevel3;
    }

    public CategoryModel getSelectedCatLevel1() {
        return selectedCatLevel1;
    }

    public void setSelectedCatLevel1(CategoryModel selectedCatLevel1) {
        this.selectedCatLevel1 = selectedCatLevel1;
    }

    public CategoryModel getSelectedCatLevel2() {
        return selectedCatLevel2;
    }

    public void setSelectedCatLevel2(CategoryModel selectedCatLevel2) {
        this.selectedCatLevel2 = selectedCatLevel2;
    }

    public CategoryModel getSelectedCatLevel3() {
        return selectedCatLevel3;
    }

    public void setSelectedCatLevel3(CategoryModel selectedCatLevel3) {
        this.selectedCatLevel3 = selectedCatLevel3;
    }

    public SearchCategoryResultModel getSearchCategoryResultModel() {
        return searchCategoryResultModel;
    }

    public void setSearchCategoryResultModel(SearchCategoryResultModel searchCategoryResultModel) {
        this.searchCategoryResultModel = searchCategoryResultModel;
    }

    public SearchCategoryModel getSearchCategoryModel() {
        return searchCategoryModel;
    }

    public void setSearchCategoryModel(SearchCategoryModel searchCategoryModel) {
        this.searchCategoryModel = searchCategoryModel;
    }

    @Override
    public int describeContents() {
        // Returns 0 to declare no special objects, such as file descriptors, in the flattened
        // form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The Parcel constructor reads in this same sequence,
        // so adding or reordering a field must be done on both sides, or later fields are read as
        // the wrong type.
        dest.writeParcelable(this.categoriesLevel1, flags);
        dest.writeParcelable(this.categoriesLevel2, flags);
        dest.writeParcelable(this.categoriesLevel3, flags);
        dest.writeParcelable(this.selectedCatLevel1, flags);
        dest.writeParcelable(this.selectedCatLevel2, flags);
        dest.writeParcelable(this.selectedCatLevel3, flags);
        dest.writeParcelable(this.searchCategoryResultModel, flags);
        dest.writeParcelable(this.searchCategoryModel, flags);
        // Written last as a plain string; a null path is allowed.
        dest.writeString(this.categoryPath);
    }

    /**
     * Empty constructor for building state in code; every field starts out null.
     */
    public CategorySelectionViewDataModel() {
    }

    /**
     * Rebuilds state by reading in writeToParcel's order. Each readParcelable uses the class
     * loader of the expected type so the stored class can be found while unparcelling.
     */
    protected CategorySelectionViewDataModel(Parcel in) {
        this.categoriesLevel1 = in.readParcelable(CategoryListResultModel.class.getClassLoader());
        this.categoriesLevel2 = in.readParcelable(CategoryListResultModel.class.getClassLoader());
        this.categoriesLevel3 = in.readParcelable(CategoryListResultModel.class.getClassLoader());
        this.selectedCatLevel1 = in.readParcelable(CategoryModel.class.getClassLoader());
        this.selectedCatLevel2 = in.readParcelable(CategoryModel.class.getClassLoader());
        this.selectedCatLevel3 = in.readParcelable(CategoryModel.class.getClassLoader());
        this.searchCategoryResultModel = in.readParcelable(SearchCategoryResultModel.class.getClassLoader());
        this.searchCategoryModel = in.readParcelable(SearchCategoryModel.class.getClassLoader());
        this.categoryPath = in.readString();
    }

    /**
     * Android finds this public static field by name to recreate instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CategorySelectionViewDataModel> CREATOR = new Parcelable.Creator<CategorySelectionViewDataModel>() {
        @Override
        public CategorySelectionViewDataModel createFromParcel(Parcel source) {
            return new CategorySelectionViewDataModel(source);
        }

        @Override
        public CategorySelectionViewDataModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable array contract
            // expects.
            return new CategorySelectionViewDataModel[size];
        }
    };
}
