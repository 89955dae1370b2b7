/*
 * A plain keyword record with public fields and no getters, so code reads and writes the fields
 * directly.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * A search keyword to keep on the device: its text, a count (how often it was searched), when and
 * of which kind (1 = history, 2 = hot, 3 = associative). Count and time are numeric strings.
 */
public class SearchKeywords {

    public String keyword;
    public String value;
    public String time;
    public int type;

    public SearchKeywords() {
    }

    /**
     * value and time are both strings, so swapping them in a call still compiles.
     */
    public SearchKeywords(String keyword, String value, String time, int type) {
        this.keyword = keyword;
        this.value = value;
        this.time = time;
        this.type = type;
    }
}
