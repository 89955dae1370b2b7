/*
 * Empty message whose arrival alone is the signal to refresh stock data.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageRefreshStock {

}
