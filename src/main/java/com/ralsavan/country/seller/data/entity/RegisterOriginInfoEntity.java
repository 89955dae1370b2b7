/*
 * Holds one registration origin choice: its id, the group it belongs to by id and by name, a
 * display name with English, Chinese and French variants, a value and a sort position.
 */
package com.ralsavan.country.seller.data.entity;


/**
 * A registration origin (how the user heard of the site) as the server lists it (user/getRegOrigin).
 */
public class RegisterOriginInfoEntity {

    private long id;
    private long groupId;
    private String itemName;
    /**
     * The generic itemName and the three language variants are independent strings; nothing here
     * falls back to another variant when one is missing.
     */
    private String itemNameEn;
    private String itemNameZh;
    private String itemNameFr;
    private String itemValue;
    private String groupName;
    /**
     * Only stored here, and it reads 0 when unset; the class sorts nothing, so ordering by this
     * value is left to whoever shows the list.
     */
    private int sortOrder;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameEn() {
        return itemNameEn;
    }

    public void setItemNameEn(String itemNameEn) {
        this.itemNameEn = itemNameEn;
    }

    public String getItemNameZh() {
        return itemNameZh;
    }

    public void setItemNameZh(String itemNameZh) {
        this.itemNameZh = itemNameZh;
    }

    public String getItemNameFr() {
        return itemNameFr;
    }

    public void setItemNameFr(String itemNameFr) {
        this.itemNameFr = itemNameFr;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
