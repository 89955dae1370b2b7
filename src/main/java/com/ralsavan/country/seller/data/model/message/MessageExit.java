/*
 * Carries no data, so receiving an instance is the whole signal.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageExit {
}
