/*
 * Carries one keywords string, set in the constructor and changed by setKeywords; nothing here
 * splits or checks it, so null or empty passes through.
 */
package com.ralsavan.country.seller.data.model.message;

/**
 * The keywords the seller entered on the keyword screen, joined into one string.
 */
public class MessageProductKeywordEvents {

    private String keywords;

    public MessageProductKeywordEvents(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
