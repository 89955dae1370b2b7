/*
 * Maps one chosen workbench module to a greenDAO table row. The row is keyed by id and tied to a
 * user by userId and to a module by appModuleCode; the class does nothing beyond storing fields.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A workbench function a user has chosen (appModuleConfig/listAllByUserId), with its local sort order.
 */
@Entity(nameInDb = "app_module_configs")
public class AppModuleConfigEntity {

    /**
     * A nullable Long key, so a new row can be built with id left null before it is first
     * inserted.
     */
    @Id
    private Long id;
    private String appKey;
    /**
     * Kept as the text received; no date parsing happens in this class.
     */
    private String createTime;
    private Long userId;
    private String appModuleCode;
    /**
     * A Long, so a missing order stays null rather than 0, and callers sorting by it must handle
     * null.
     */
    private Long sortOrder;

    /**
     * Sets every column at once, in the same order the fields are declared.
     */
    public AppModuleConfigEntity(Long id, String appKey, String createTime, Long userId, String appModuleCode, Long sortOrder) {
        this.id = id;
        this.appKey = appKey;
        this.createTime = createTime;
        this.userId = userId;
        this.appModuleCode = appModuleCode;
        this.sortOrder = sortOrder;
    }

    public AppModuleConfigEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAppModuleCode() {
        return this.appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public Long getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

}
