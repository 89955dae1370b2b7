/*
 * Plain holder for one contact entry: its own id, the contact user's id, name and logo string, and
 * a mobile number. Each field sits behind a getter and setter with no checks.
 */
package com.ralsavan.country.seller.data.model;

/**
 * One of the seller's contacts (a customer): the contact's user and how to reach them.
 */
public class ContactsBean {

    /**
     * id and contactsUserId are separate longs, both 0 until set. id is the entry's own id, while
     * contactsUserId names the user it points to.
     */
    private long id;
    private long contactsUserId;
    private String contactsUserName;
    /**
     * Held as a plain string. Nothing here loads or checks it.
     */
    private String contactsUserLogo;
    private String mobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getContactsUserId() {
        return contactsUserId;
    }

    public void setContactsUserId(long contactsUserId) {
        this.contactsUserId = contactsUserId;
    }

    public String getContactsUserName() {
        return contactsUserName;
    }

    public void setContactsUserName(String contactsUserName) {
        this.contactsUserName = contactsUserName;
    }

    public String getContactsUserLogo() {
        return contactsUserLogo;
    }

    public void setContactsUserLogo(String contactsUserLogo) {
        this.contactsUserLogo = contactsUserLogo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
