/*
 * Lists the function-list groups, each with an int type code, a display name and a sort order that
 * steps by 100. getByTypeInt turns an int code back into its constant. The setters change the
 * shared constants for every user.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 功能列表类型
 */


public enum FunctionListType {
    TYPE_ONLINE_SHOP(0, "Online Shop", 0),
    TYPE_PRODUCTS_CENTER(1, "Products Center", 100),
    TYPE_ORDERS_CENTER(2, "Orders Center", 200),
    TYPE_WAREHOUSE_LOGISTICS(3, "Warehouse & Logistics", 300),
    TYPE_FINANCE_CENTER(4, "Fiance Centers", 400),
    /**
     * TYPE_ADD has type -1 and the largest sort order, 500, so sorting by sort order puts it after
     * every other group.
     */
    TYPE_ADD(-1, "Add", 500)
    ;


    private int type;
    private String typeName;
    private int sortOrder;

    FunctionListType(int type, String typeName, int sortOrder) {

        this.type = type;
        this.typeName = typeName;
        this.sortOrder = sortOrder;
    }

    public int getType() {
        return type;
    }

    /**
     * getByTypeInt switches on fixed numbers, so it keeps returning the original constant for each
     * code even after this setter changes a type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String toString() {
        return "ToDoListType{" +
                "type=" + type +
                ", typeName='" + typeName + '\'' +
                ", sortOrder=" + sortOrder +
                '}';
    }

    /**
     * Codes 0 to 4 map to their constants. Any other value falls to TYPE_ADD, so -1 and 99 both
     * return TYPE_ADD and the method never returns null.
     */
    public static FunctionListType getByTypeInt(int curType) {
        switch (curType) {
            case 0:
                return TYPE_ONLINE_SHOP;
            case 1:
                return TYPE_PRODUCTS_CENTER;
            case 2:
                return TYPE_ORDERS_CENTER;
            case 3:
                return TYPE_WAREHOUSE_LOGISTICS;
            case 4:
                return TYPE_FINANCE_CENTER;
            default:
                return TYPE_ADD;
        }
    }
}
