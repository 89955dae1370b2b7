/*
 * Message used while creating an order, where the type code says which payload field is set. Each
 * constructor fills the type and at most one payload, leaving the others null or false: a
 * customer, a contact, a sub-account, the finish flag, a home-delivery address or a self-pickup
 * place. The address and pickup constructors fix the type themselves; the others take it from the
 * caller, so any code can be paired with any payload. Code reading a message should check getType
 * before using a getter.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoEntity;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.SubAccountBean;

public class MessageCreateOrdersEvents {
    public static final int TYPE_UPDATE_CUSTOMER = 0;
    public static final int TYPE_UPDATE_PRODUCTS_NUM = 1;
    public static final int TYPE_UPDATE_PRODUCTS_LIST = 2;
    public static final int TYPE_UPDATE_CUSTOMER_FROM_NEW = 3;
    public static final int TYPE_UPDATE_ADDRESS_HOME_DELIVERY = 4;
    public static final int TYPE_UPDATE_ADDRESS_SELF_PICKUP = 5;
    public static final int TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT = 6;
    public static final int TYPE_UPDATE_SLECTED_SUBACCOUNT = 7;
    public static final int TYPE_UPDATE_SLECTED_WAREHOUSE = 8;
    public static final int TYPE_CAN_FINISH_PRODUCT_LIST_ACTIVITY = 9;

    /**
     * Set only by the UserQueryInfoEntity constructor or by its setter.
     */
    private UserQueryInfoEntity userQueryInfoEntity;
    /**
     * Public and read directly, since it has no getter. Only the SubAccountBean constructor sets
     * it.
     */
    public SubAccountBean subAccountBean;
    private int type = TYPE_UPDATE_CUSTOMER;

    /**
     * Only the boolean constructor sets it, and every other constructor leaves it false.
     */
    public boolean canfinish = false;

    private AddressEntity addressEntity;

    private ContactsBean contactsBean;

    private PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;

    /**
     * No constructor sets it, so it stays null unless setTimeStamp is called.
     */
    private Long timeStamp;

    public MessageCreateOrdersEvents(int type) {
        this.type = type;
    }

    /**
     * A literal null as the second argument does not compile. It matches the UserQueryInfoEntity,
     * ContactsBean and SubAccountBean overloads equally, so a cast is needed to pick one.
     */
    public MessageCreateOrdersEvents(int messageType, UserQueryInfoEntity customerEntitiesBean) {
        this.type = messageType;
        this.userQueryInfoEntity = customerEntitiesBean;
    }

    public MessageCreateOrdersEvents(int messageType, ContactsBean contactsBean) {
        this.type = messageType;
        this.contactsBean = contactsBean;
    }

    public MessageCreateOrdersEvents(int type, SubAccountBean contactsBean) {
        this.type = type;
        this.subAccountBean = contactsBean;
    }

    public MessageCreateOrdersEvents(int messageType, boolean bool) {
        this.type = messageType;
        this.canfinish = bool;
    }

    /**
     * The type is fixed to TYPE_UPDATE_ADDRESS_HOME_DELIVERY (4), so no type argument is taken.
     */
    public MessageCreateOrdersEvents(AddressEntity addressEntity) {
        this.type = TYPE_UPDATE_ADDRESS_HOME_DELIVERY;
        this.addressEntity = addressEntity;
    }

    /**
     * The type is fixed to TYPE_UPDATE_ADDRESS_SELF_PICKUP (5).
     */
    public MessageCreateOrdersEvents(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean) {
        this.type = TYPE_UPDATE_ADDRESS_SELF_PICKUP;
        this.pickupPlaceBean = pickupPlaceBean;
    }

    public UserQueryInfoEntity getUserQueryInfoEntity() {
        return userQueryInfoEntity;
    }

    public void setUserQueryInfoEntity(UserQueryInfoEntity userQueryInfoEntity) {
        this.userQueryInfoEntity = userQueryInfoEntity;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public ContactsBean getContactsBean() {
        return contactsBean;
    }

    public void setContactsBean(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PickupAddressListResultBean.PickupPlaceBean getPickupPlaceBean() {
        return pickupPlaceBean;
    }

    public void setPickupPlaceBean(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean) {
        this.pickupPlaceBean = pickupPlaceBean;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
