/*
 * Holds a decoded cash-check details answer: a code and a message plus a quote and a place. Both
 * objects use model types from QuoteOrPlaceDetailsResultModel directly, so this class has no
 * entity form of its own for them.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;

/**
 * Wire form of GetDetailsForCashCheckResultModel (mapped field by field).
 */
public class GetDetailsForCashCheckResultEntity {

    private int code;
    private String message;
    private QuoteOrPlaceDetailsResultModel.CollectingQuoteModel collectingQuote;
    /**
     * The place type is nested inside CollectingQuoteModel, yet here it sits beside the quote
     * rather than inside it, and nothing links the two fields.
     */
    private QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.CollectingPlaceModel collectingPlace;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public QuoteOrPlaceDetailsResultModel.CollectingQuoteModel getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(QuoteOrPlaceDetailsResultModel.CollectingQuoteModel collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.CollectingPlaceModel getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.CollectingPlaceModel collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

}
