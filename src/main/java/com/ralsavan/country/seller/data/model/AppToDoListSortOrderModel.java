/*
 * Plain holder of id, name, owner id and position for one to-do entry, with only getter and setter
 * pairs and no checks. Unlike AppToDoConfigModel it has no compareTo, so sorting these needs an
 * explicit comparator.
 */
package com.ralsavan.country.seller.data.model;

/**
 * Sort order of a to-do entry for a user; the mapper copies it field by field from and to
 * AppToDoListSortOrderEntity, so the fields mirror the entity's.
 */
public class AppToDoListSortOrderModel {
    private Long id;
    private String name;
    private Long userId;
    /**
     * Boxed Integer, null until set. Unboxing it for arithmetic or comparison throws on null.
     */
    private Integer sortOrder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
