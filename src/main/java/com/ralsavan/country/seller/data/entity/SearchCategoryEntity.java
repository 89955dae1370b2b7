/*
 * Holds one category entry: boxed ids plus nine name strings, numbered 1 to 3 with En, Zh and Fr
 * suffixes for each number. It is a plain getter and setter bean whose toString prints every field
 * on one line.
 */
package com.ralsavan.country.seller.data.entity;

public class SearchCategoryEntity {

    /**
     * id and parentId are Long, not long, so an unset value is null rather than 0, and assigning
     * getId() to a long unboxes it and throws NullPointerException when it is null.
     */
    private Long id;
    private Long parentId;
    /**
     * Nine parallel name fields; nothing here requires any of them to be filled, so each may be
     * null.
     */
    private String categoryNameEn1;
    private String categoryNameZh1;
    private String categoryNameFr1;
    private String categoryNameEn2;
    private String categoryNameZh2;
    private String categoryNameFr2;
    private String categoryNameEn3;
    private String categoryNameZh3;
    private String categoryNameFr3;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCategoryNameEn1() {
        return categoryNameEn1;
    }

    public void setCategoryNameEn1(String categoryNameEn1) {
        this.categoryNameEn1 = categoryNameEn1;
    }

    public String getCategoryNameZh1() {
        return categoryNameZh1;
    }

    public void setCategoryNameZh1(String categoryNameZh1) {
        this.categoryNameZh1 = categoryNameZh1;
    }

    public String getCategoryNameFr1() {
        return categoryNameFr1;
    }

    public void setCategoryNameFr1(String categoryNameFr1) {
        this.categoryNameFr1 = categoryNameFr1;
    }

    public String getCategoryNameEn2() {
        return categoryNameEn2;
    }

    public void setCategoryNameEn2(String categoryNameEn2) {
        this.categoryNameEn2 = categoryNameEn2;
    }

    public String getCategoryNameZh2() {
        return categoryNameZh2;
    }

    public void setCategoryNameZh2(String categoryNameZh2) {
        this.categoryNameZh2 = categoryNameZh2;
    }

    public String getCategoryNameFr2() {
        return categoryNameFr2;
    }

    public void setCategoryNameFr2(String categoryNameFr2) {
        this.categoryNameFr2 = categoryNameFr2;
    }

    public String getCategoryNameEn3() {
        return categoryNameEn3;
    }

    public void setCategoryNameEn3(String categoryNameEn3) {
        this.categoryNameEn3 = categoryNameEn3;
    }

    public String getCategoryNameZh3() {
        return categoryNameZh3;
    }

    public void setCategoryNameZh3(String categoryNameZh3) {
        this.categoryNameZh3 = categoryNameZh3;
    }

    public String getCategoryNameFr3() {
        return categoryNameFr3;
    }

    public void setCategoryNameFr3(String categoryNameFr3) {
        this.categoryNameFr3 = categoryNameFr3;
    }

    /**
     * Builds one line from all eleven fields, with the strings in single quotes and the Longs
     * bare, and nulls printed as the word null: id 7 with no parentId and unset names gives
     * SearchCategoryEntity{id=7, parentId=null, categoryNameEn1='null', and so on to the closing
     * brace.
     */
    @Override
    public String toString() {
        return "SearchCategoryEntity{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", categoryNameEn1='" + categoryNameEn1 + '\'' +
                ", categoryNameZh1='" + categoryNameZh1 + '\'' +
                ", categoryNameFr1='" + categoryNameFr1 + '\'' +
                ", categoryNameEn2='" + categoryNameEn2 + '\'' +
                ", categoryNameZh2='" + categoryNameZh2 + '\'' +
                ", categoryNameFr2='" + categoryNameFr2 + '\'' +
                ", categoryNameEn3='" + categoryNameEn3 + '\'' +
                ", categoryNameZh3='" + categoryNameZh3 + '\'' +
                ", categoryNameFr3='" + categoryNameFr3 + '\'' +
                '}';
    }
}
