package com.ralsavan.country.seller.data.model;

/**
 * Answer of "pay/getDetails4CashOrCheck": the finance partner's quote and the place where a cash or
 * check payment is handed in.
 */
public class GetDetailsForCashCheckResultModel {

    private int code;
    private String message;
    private QuoteOrPlaceDetailsResultModel.CollectingQuoteModel collectingQuote;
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
