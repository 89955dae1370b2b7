/*
 * Holds one to-do entry with a name, a display text, selection and default flags, a type code and
 * two sort values, and builds the starting set of entries. The selected and default flags each
 * have more than one getter and setter spelling, and every spelling reads or writes the same
 * field. createDefaultToDoListEntities makes three selected, default order entries whose negative
 * sort values set their order relative to each other.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.common.types.AppToDoCode;
import com.ralsavan.country.seller.common.types.ToDoListType;

import java.util.ArrayList;
import java.util.List;

public class ToDoListEntity {
    private String name;
    private String displyName;
    private boolean isSelected;
    private boolean isDefault;
    private int type;
    private String typeName;
    private int sortOrder;
    /**
     * Starts equal to sortOrder in the default entries and is then kept as its own value, apart
     * from sortOrder.
     */
    private int sortOrderTemp;

    /**
     * Sets all eight fields directly, with no checks, so sortOrderTemp can differ from sortOrder
     * from the start.
     */
    public ToDoListEntity(String name, String displyName, boolean isSelected, boolean isDefault, int type, String typeName, int sortOrder, int sortOrderTemp) {
        this.name = name;
        this.displyName = displyName;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.type = type;
        this.typeName = typeName;
        this.sortOrder = sortOrder;
        this.sortOrderTemp = sortOrderTemp;
    }

    public ToDoListEntity() {
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSortOrderTemp() {
        return sortOrderTemp;
    }

    public void setSortOrderTemp(int sortOrderTemp) {
        this.sortOrderTemp = sortOrderTemp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDisplyName() {
        return displyName;
    }

    public void setDisplyName(String displyName) {
        this.displyName = displyName;
    }

    /**
     * Each call builds a new list with three new entries, so callers may change the result without
     * touching later calls. All three get type TYPE_ORDERS and are selected and default, and
     * typeName stays null. Sort values -3, -2 and -1 put them in the order pending confirming,
     * pending payment, pending delivery when sorted from low to high.
     */
    public static List<ToDoListEntity> createDefaultToDoListEntities() {
        List<ToDoListEntity> result = new ArrayList<>();
        ToDoListEntity toDoListEntity;

        toDoListEntity = new ToDoListEntity();
        toDoListEntity.setIsSelected(true);
        toDoListEntity.setDefault(true);
        toDoListEntity.setName(AppToDoCode.PENDING_CONFIRMING.getName());
        toDoListEntity.setDisplyName(AppToDoCode.PENDING_CONFIRMING.getDisplayName());
        toDoListEntity.setSortOrder(-3);
        // Must come after setSortOrder, since it copies the value just set; in the other order it
        // would copy 0.
        toDoListEntity.setSortOrderTemp(toDoListEntity.getSortOrder());
        toDoListEntity.setType(ToDoListType.TYPE_ORDERS.getType());
        result.add(toDoListEntity);


        toDoListEntity = new ToDoListEntity();
        toDoListEntity.setIsSelected(true);
        toDoListEntity.setDefault(true);
        toDoListEntity.setName(AppToDoCode.PENDING_PAYMENT.getName());
        toDoListEntity.setDisplyName(AppToDoCode.PENDING_PAYMENT.getDisplayName());
        toDoListEntity.setSortOrder(-2);
        toDoListEntity.setSortOrderTemp(toDoListEntity.getSortOrder());
        toDoListEntity.setType(ToDoListType.TYPE_ORDERS.getType());
        result.add(toDoListEntity);

        toDoListEntity = new ToDoListEntity();
        toDoListEntity.setIsSelected(true);
        toDoListEntity.setDefault(true);
        toDoListEntity.setName(AppToDoCode.PENDING_DELIVERY.getName());
        toDoListEntity.setDisplyName(AppToDoCode.PENDING_DELIVERY.getDisplayName());
        toDoListEntity.setSortOrder(-1);
        toDoListEntity.setSortOrderTemp(toDoListEntity.getSortOrder());
        toDoListEntity.setType(ToDoListType.TYPE_ORDERS.getType());
        result.add(toDoListEntity);

        return result;
    }

    /**
     * Overloads the Boolean version; a call with a primitive boolean picks this one and cannot
     * throw on null.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Reads the same field as isDefault(); both spellings stay in step because they share one
     * field.
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
