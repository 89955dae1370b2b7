/*
 * greenDAO maps this class to the table search_keywords_category, with one row per stored keyword
 * holding its count, category, time and type.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search keyword kept for suggestions: type 1 = history (by time), 2 and 3 = top/hot keywords (by count).
 */
@Entity(nameInDb = "search_keywords_category")
public class SearchKeywordsCategoryTable {

    /**
     * A null id leaves the key for the database to assign when the row is inserted.
     */
    @Id
    private Long id;
    private String keyword;
    /**
     * count and time are boxed Longs and may be null, while type is an int that reads 0 when
     * unset; ordering by count or time has to allow for nulls.
     */
    private Long count;
    private String category;
    private Long time;
    private int type;

    /**
     * The arguments follow field order; the no-argument constructor below serves code that fills a
     * row through the setters.
     */
    public SearchKeywordsCategoryTable(Long id, String keyword, Long count, String category, Long time, int type) {
        this.id = id;
        this.keyword = keyword;
        this.count = count;
        this.category = category;
        this.time = time;
        this.type = type;
    }

    public SearchKeywordsCategoryTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
