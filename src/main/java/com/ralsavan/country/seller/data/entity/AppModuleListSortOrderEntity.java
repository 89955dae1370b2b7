/*
 * Stores one position for one workbench module and one user as a greenDAO row, linked to them only
 * by the appModuleCode and userId values.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Sort order of a workbench function for a user.
 */
@Entity(nameInDb = "app_module_list_sort_orders")
public class AppModuleListSortOrderEntity {

    /**
     * A nullable Long primary key, so a new row can be built with the no-argument constructor and
     * id left null.
     */
    @Id
    private Long id;
    private String appModuleCode;
    private Long userId;
    /**
     * An Integer here, while AppModuleConfigEntity keeps sortOrder as a Long; copying between the
     * two needs a conversion.
     */
    private Integer sortOrder;

    public AppModuleListSortOrderEntity(Long id, String appModuleCode, Long userId, Integer sortOrder) {
        this.id = id;
        this.appModuleCode = appModuleCode;
        this.userId = userId;
        this.sortOrder = sortOrder;
    }

    public AppModuleListSortOrderEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppModuleCode() {
        return this.appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

}
