/*
 * Carries one countdown update for a group deal, pairing an integer key with the remaining time
 * and an operation code drawn from the four TYPE_ constants. Nothing checks oType against those
 * constants, so any int is accepted.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageGroupDealCountdown {

    public static final int TYPE_PUT = 0;
    public static final int TYPE_COUNT = 1;
    public static final int TYPE_CLICK_JOIN = 2;
    public static final int TYPE_RECEIVING_COUNT = 3;

    public int key;
    /**
     * A long with no unit or lower bound applied here, so its meaning rests entirely on the code
     * that builds and reads the message.
     */
    public long currentTimeLeft;
    /**
     * Starts at TYPE_PUT, so the two-argument constructor yields a put operation; the
     * three-argument constructor replaces it.
     */
    public int oType = TYPE_PUT;

    public MessageGroupDealCountdown(int key, long currentTimeLeft) {
        this.key = key;
        this.currentTimeLeft = currentTimeLeft;
    }

    public MessageGroupDealCountdown(int key, long currentTimeLeft, int oType) {
        this.key = key;
        this.currentTimeLeft = currentTimeLeft;
        this.oType = oType;
    }

    public int getoType() {
        return oType;
    }

    public void setoType(int oType) {
        this.oType = oType;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public long getCurrentTimeLeft() {
        return currentTimeLeft;
    }

    public void setCurrentTimeLeft(long currentTimeLeft) {
        this.currentTimeLeft = currentTimeLeft;
    }

    @Override
    public String toString() {
        return "MessageGroupDealCountdown{" +
                "key=" + key +
                ", currentTimeLeft=" + currentTimeLeft +
                ", oType=" + oType +
                '}';
    }
}
