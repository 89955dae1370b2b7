/*
 * Message carrying one language selection as a string, stored exactly as passed, including null.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageLanguageSelection {
    public String lang;

    public MessageLanguageSelection(String l) {
        lang = l;
    }
}
