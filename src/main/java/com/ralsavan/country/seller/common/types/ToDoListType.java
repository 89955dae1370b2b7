/*
 * Two kinds of to-do list rows, each with an int code, a label and a sort key; getByTypeInt turns
 * a stored code back into a constant.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 待办事项类型
 */
public enum ToDoListType {

    TYPE_ORDERS(0, "Orders", 0),
    TYPE_ADD(-1, "Add", 100)
    ;

    private int type;
    private String typeName;
    /**
     * Sorted ascending, TYPE_ADD at 100 comes after TYPE_ORDERS at 0.
     */
    private int sortOrder;

    ToDoListType(int type, String typeName, int sortOrder) {
        this.type = type;
        this.typeName = typeName;
        this.sortOrder = sortOrder;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getSortOrder() {
        return sortOrder;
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
     * Any value other than 0 returns TYPE_ADD.
     */
    public static ToDoListType getByTypeInt(int curType) {
        // For example, getByTypeInt(-1), TYPE_ADD's own code, and getByTypeInt(7) both give
        // TYPE_ADD; only 0 gives TYPE_ORDERS.
        switch (curType) {
            case 0:
                return TYPE_ORDERS;
            default:
                return TYPE_ADD;
        }
    }
}
