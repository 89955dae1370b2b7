/*
 * A deprecated holder that keeps one child CategoryModel given at construction.
 */
package com.ralsavan.country.seller.data.model;

@Deprecated
public class CategoryChildItem {
    private CategoryModel childCategory;

    public CategoryChildItem(CategoryModel childCategory) {
        this.childCategory = childCategory;
    }
}
