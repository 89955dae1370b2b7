/*
 * Describes a delivery-related user action in order management, such as picking a date, a carrier
 * or a delivery man, together with the view holder of the list row that raised it. Each static
 * factory sets the event type and exactly one of the three view holder fields, leaving the other
 * two null. Receivers therefore read evnetType first and then look at whichever holder is filled,
 * since carrier and delivery-man events can arrive from either the carrier-info row or the notice
 * footer row.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticeFooterDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;

public class MessageOrderDeliveryEvents {

    /**
     * Event codes stored in evnetType. EVENT_DELIVERY_DATE_SELECTION is 0, the same as the int
     * default, so an instance built with the implicit constructor and never set reads as a date
     * selection.
     */
    public static final int EVENT_DELIVERY_DATE_SELECTION = 0;
    public static final int EVENT_DELIVERY_CARRIER_SELECTION = 1;
    public static final int EVENT_DELIVERY_DELIVERY_MAN_SELECTION_INNER_DELIVERY = 2;
    public static final int EVENT_DELIVERY_DELIVERY_MAN_SELECTION_ALP = 3;
    /**
     * Still produced by the two deprecated newInstanceDeliveryManForOther factories below.
     */
    @Deprecated
    public static final int EVENT_DELIVERY_DELIVERY_MAN_SELECTION_OTHER = 4;

    private int evnetType;

    /**
     * Set only by newInstanceDeliveryDate; null for every other event.
     */
    private OrderAdtDeliveryDateDelegate.ViewHolder deliveryDateViewHolder;

    /**
     * Set by the footer overloads of the carrier, inner delivery man, ALP and other factories;
     * null when the event came from another row.
     */
    private DeliveryNoticeFooterDelegate.ViewHolder deliveryNoticeFooterViewholder;

    /**
     * Set by the carrier-info overloads of the carrier, inner delivery man, ALP and other
     * factories.
     */
    private OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolder;

    public int getEvnetType() {
        return evnetType;
    }

    public void setEvnetType(int evnetType) {
        this.evnetType = evnetType;
    }

    public OrderAdtDeliveryDateDelegate.ViewHolder getDeliveryDateViewHolder() {
        return deliveryDateViewHolder;
    }

    public void setDeliveryDateViewHolder(OrderAdtDeliveryDateDelegate.ViewHolder deliveryDateViewHolder) {
        this.deliveryDateViewHolder = deliveryDateViewHolder;
    }

    public DeliveryNoticeFooterDelegate.ViewHolder getDeliveryNoticeFooterViewholder() {
        return deliveryNoticeFooterViewholder;
    }

    public void setDeliveryNoticeFooterViewholder(DeliveryNoticeFooterDelegate.ViewHolder deliveryNoticeFooterViewholder) {
        this.deliveryNoticeFooterViewholder = deliveryNoticeFooterViewholder;
    }

    public OrderAdtDeliveryCarrierInfoDelegate.ViewHolder getDeliveryCarrierViewHolder() {
        return deliveryCarrierViewHolder;
    }

    public void setDeliveryCarrierViewHolder(OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolder) {
        this.deliveryCarrierViewHolder = deliveryCarrierViewHolder;
    }

    public static MessageOrderDeliveryEvents newInstanceDeliveryDate(OrderAdtDeliveryDateDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DATE_SELECTION);
        events.setDeliveryDateViewHolder(vh);
        return events;
    }

    /**
     * Two overloads share this name and event type, one per row kind. Java picks between them by
     * the argument's static type, so passing null needs a cast to choose one.
     */
    public static MessageOrderDeliveryEvents newInstanceDeliveryCarrier(OrderAdtDeliveryCarrierInfoDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_CARRIER_SELECTION);
        events.setDeliveryCarrierViewHolder(vh);
        return events;
    }

    /**
     * Sends EVENT_DELIVERY_CARRIER_SELECTION rather than a separate footer event, so receivers
     * tell the source apart only by which holder is non-null.
     */
    public static MessageOrderDeliveryEvents newInstanceDeliveryCarrier(DeliveryNoticeFooterDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_CARRIER_SELECTION);
        events.setDeliveryNoticeFooterViewholder(vh);
        return events;
    }

    /**
     * Follows the same pairing as the carrier overloads: this footer variant fills
     * deliveryNoticeFooterViewholder, and the variant below fills deliveryCarrierViewHolder.
     */
    public static MessageOrderDeliveryEvents newInstanceDeliveryManForInnerDeliveryMan(DeliveryNoticeFooterDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_INNER_DELIVERY);
        events.setDeliveryNoticeFooterViewholder(vh);
        return events;
    }

    public static MessageOrderDeliveryEvents newInstanceDeliveryManForInnerDeliveryMan(OrderAdtDeliveryCarrierInfoDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_INNER_DELIVERY);
        events.setDeliveryCarrierViewHolder(vh);
        return events;
    }

    public static MessageOrderDeliveryEvents newInstanceDeliveryManForALP(OrderAdtDeliveryCarrierInfoDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_ALP);
        events.setDeliveryCarrierViewHolder(vh);
        return events;
    }

    public static MessageOrderDeliveryEvents newInstanceDeliveryManForALP(DeliveryNoticeFooterDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_ALP);
        events.setDeliveryNoticeFooterViewholder(vh);
        return events;
    }

    @Deprecated
    public static MessageOrderDeliveryEvents newInstanceDeliveryManForOther(DeliveryNoticeFooterDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_OTHER);
        events.setDeliveryNoticeFooterViewholder(vh);
        return events;
    }

    @Deprecated
    public static MessageOrderDeliveryEvents newInstanceDeliveryManForOther(OrderAdtDeliveryCarrierInfoDelegate.ViewHolder vh) {
        MessageOrderDeliveryEvents events = new MessageOrderDeliveryEvents();
        events.setEvnetType(EVENT_DELIVERY_DELIVERY_MAN_SELECTION_OTHER);
        events.setDeliveryCarrierViewHolder(vh);
        return events;
    }
}
