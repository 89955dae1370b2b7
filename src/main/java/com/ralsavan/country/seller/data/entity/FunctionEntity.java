/*
 * Describes one app function entry: a module code, display name and image resource id, whether it
 * is selected or a default, the display section it belongs to, and two sort values.
 * createDefaultFunctionEntities builds the starter set from AppModuleCode and FunctionListType
 * values, so codes, names, images and sections come from those types rather than literals.
 * Selection and default state each have two pairs of accessors that read and write the same field.
 * Nothing here sorts the entries or keeps the two sort values in step.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.common.types.AppModuleCode;
import com.ralsavan.country.seller.common.types.FunctionListType;

import java.util.ArrayList;
import java.util.List;

public class FunctionEntity {

    private String appModuleCode;
    private String displayName;
    private int imageResId;
    private boolean isSelected;
    private boolean isDefault;
    private int sortOrder;
    /**
     * The factory sets it equal to sortOrder, but setSortOrder does not touch it, so the two
     * differ once either is changed alone.
     */
    private int sortOrderTemp;
    //App显示模块所属显示分区
    private int type;


    /**
     * The argument order differs from the field order: type comes before sortOrder and
     * sortOrderTemp, and imageResId is last. All four are ints, so a mix-up compiles and stores
     * values in the wrong fields.
     */
    public FunctionEntity(String appModuleCode, String displayName, boolean isSelected, boolean isDefault, int type, int sortOrder, int sortOrderTemp, int imageResId) {

        this.appModuleCode = appModuleCode;
        this.displayName = displayName;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.type = type;
        this.sortOrder = sortOrder;
        this.sortOrderTemp = sortOrderTemp;
        this.imageResId = imageResId;
    }

    /**
     * Leaves both Strings null, every int 0 and both flags false; the factory relies on these zero
     * values for the last entry it builds.
     */
    public FunctionEntity() {
    }

    public String getAppModuleCode() {
        return appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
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

    public int getSortOrderTemp() {
        return sortOrderTemp;
    }

    public void setSortOrderTemp(int sortOrderTemp) {
        this.sortOrderTemp = sortOrderTemp;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * Each call returns a new list of four new entries, so callers may edit them without affecting
     * later calls. The three selected default entries get sort orders -3, -2 and -1, so in
     * ascending order they come before the stock entry at 0.
     */
    public static List<FunctionEntity> createDefaultFunctionEntities() {
        List<FunctionEntity> functionEntities = new ArrayList<>();
        FunctionEntity functionEntity;

        functionEntity = new FunctionEntity();
        functionEntity.setSelected(true);
        functionEntity.setAppModuleCode(AppModuleCode.MANAGE_ESHOP.getAppModuleCode());
        functionEntity.setDisplayName(AppModuleCode.MANAGE_ESHOP.getDisplayName());
        functionEntity.setImageResId(AppModuleCode.MANAGE_ESHOP.getImageResId());
        functionEntity.setSortOrder(-3);
        // Copies the value just set, so sortOrderTemp starts at -3 for this entry.
        functionEntity.setSortOrderTemp(functionEntity.getSortOrder());
        functionEntity.setType(FunctionListType.TYPE_ONLINE_SHOP.getType());
        functionEntity.setDefault(true);
        functionEntities.add(functionEntity);

        functionEntity = new FunctionEntity();
        functionEntity.setSelected(true);
        functionEntity.setAppModuleCode(AppModuleCode.MANAGE_PRODUCT.getAppModuleCode());
        functionEntity.setDisplayName(AppModuleCode.MANAGE_PRODUCT.getDisplayName());
        functionEntity.setImageResId(AppModuleCode.MANAGE_PRODUCT.getImageResId());
        functionEntity.setSortOrder(-2);
        functionEntity.setSortOrderTemp(functionEntity.getSortOrder());
        functionEntity.setType(FunctionListType.TYPE_PRODUCTS_CENTER.getType());
        functionEntity.setDefault(true);
        functionEntities.add(functionEntity);

        functionEntity = new FunctionEntity();
        functionEntity.setSelected(true);
        functionEntity.setAppModuleCode(AppModuleCode.MANAGE_ONLINE_ORDER.getAppModuleCode());
        functionEntity.setDisplayName(AppModuleCode.MANAGE_ONLINE_ORDER.getDisplayName());
        functionEntity.setImageResId(AppModuleCode.MANAGE_ONLINE_ORDER.getImageResId());
        functionEntity.setSortOrder(-1);
        functionEntity.setSortOrderTemp(functionEntity.getSortOrder());
        functionEntity.setType(FunctionListType.TYPE_ORDERS_CENTER.getType());
        functionEntity.setDefault(true);
        functionEntities.add(functionEntity);


        // The stock entry starts unselected and setDefault is never called on it, so isDefault
        // stays false from the no-arguments constructor, making it the only non-default entry.
        functionEntity = new FunctionEntity();
        functionEntity.setSelected(false);
        functionEntity.setAppModuleCode(AppModuleCode.MANAGE_MANAGE_STOCK.getAppModuleCode());
        functionEntity.setDisplayName(AppModuleCode.MANAGE_MANAGE_STOCK.getDisplayName());
        functionEntity.setImageResId(AppModuleCode.MANAGE_MANAGE_STOCK.getImageResId());
        functionEntity.setSortOrder(0);
        functionEntity.setSortOrderTemp(functionEntity.getSortOrder());
        functionEntity.setType(FunctionListType.TYPE_WAREHOUSE_LOGISTICS.getType());
        functionEntities.add(functionEntity);
        return functionEntities;
    }

    /**
     * Reads the same field as isSelected().
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Has the same effect as setSelected.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Reads the same field as isDefault().
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    /**
     * Has the same effect as setDefault.
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
