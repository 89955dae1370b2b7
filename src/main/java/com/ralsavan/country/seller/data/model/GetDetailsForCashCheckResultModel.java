/*
 * Carries a result code, a message, a quote and a collecting place, and packs them into a Parcel
 * so the answer can be passed between screens. It keeps its own code and message instead of
 * extending BaseResultBean. It reuses the nested quote and place types of
 * QuoteOrPlaceDetailsResultModel, which must themselves be Parcelable for writeParcelable to
 * accept them.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of "pay/getDetails4CashOrCheck": the finance partner's quote and the place where a cash or
 * check payment is handed in.
 */
public class GetDetailsForCashCheckResultModel implements Parcelable {

    /**
     * code is a primitive int and reads 0 when never set.
     */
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


    public GetDetailsForCashCheckResultModel() {
    }

    /**
     * Reads in writeToParcel's order: int, string, quote, place. Each readParcelable gets the
     * class loader of the nested type it rebuilds so the platform can find that class. A null
     * written by writeParcelable comes back as null, so either object may be missing after the
     * round trip.
     */
    protected GetDetailsForCashCheckResultModel(Parcel in) {
        code = in.readInt();
        message = in.readString();
        collectingQuote = in.readParcelable(QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.class.getClassLoader());
        collectingPlace = in.readParcelable(QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.CollectingPlaceModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeParcelable(collectingQuote, flags);
        dest.writeParcelable(collectingPlace, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The hook the platform uses to rebuild the answer from a Parcel.
     */
    public static final Creator<GetDetailsForCashCheckResultModel> CREATOR = new Creator<GetDetailsForCashCheckResultModel>() {
        @Override
        public GetDetailsForCashCheckResultModel createFromParcel(Parcel in) {
            return new GetDetailsForCashCheckResultModel(in);
        }

        @Override
        public GetDetailsForCashCheckResultModel[] newArray(int size) {
            return new GetDetailsForCashCheckResultModel[size];
        }
    };
}
