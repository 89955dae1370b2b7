/*
 * Wraps a single non-null PartnerGroupBean as a message payload.
 */
package com.ralsavan.country.seller.data.model.message

import com.ralsavan.country.seller.data.model.PartnerGroupBean

class MessagePartnerGroupEvents(val partnerGroupBean:PartnerGroupBean) {
}
