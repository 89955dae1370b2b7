/*
 * Carries either a keyword request or a category result, told apart by type: REQUEST (0) or RESULT
 * (1). Each constructor fills only one payload, keyword or categoryByKeywordModel, and leaves the
 * other null.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;

public class MessagetCategoryByKeywordEvents {
    public static final int REQUEST = 0;
    public static final int RESULT = 1;

    private int type;

    private String keyword;

    private CategoryByKeywordModel categoryByKeywordModel;

    /**
     * The type argument is stored as given and not compared with the payload, so pairing a keyword
     * with RESULT is not rejected.
     */
    public MessagetCategoryByKeywordEvents(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public MessagetCategoryByKeywordEvents(int type, CategoryByKeywordModel categoryByKeywordModel) {
        this.type = type;
        this.categoryByKeywordModel = categoryByKeywordModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public CategoryByKeywordModel getCategoryByKeywordModel() {
        return categoryByKeywordModel;
    }

    public void setCategoryByKeywordModel(CategoryByKeywordModel categoryByKeywordModel) {
        this.categoryByKeywordModel = categoryByKeywordModel;
    }
}
