/*
 * Message carrying one RegisterOriginType, which stays null until assigned.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.common.types.RegisterOriginType;

public class MessageRegisterOrigin {

    public RegisterOriginType type;

}
