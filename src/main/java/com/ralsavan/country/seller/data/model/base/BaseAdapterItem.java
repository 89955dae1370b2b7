/*
 * position is protected, so subclasses read and write it directly; it starts at 0 and nothing here
 * checks it against a list.
 */
package com.ralsavan.country.seller.data.model.base;

/**
 * Base of every item shown by the adapters: keeps the item's position in its list.
 */
public class BaseAdapterItem {

    protected int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
