/*
 * Stores one position for one to-do entry and one user as a greenDAO row, matched to the entry by
 * the name text rather than by a relation.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Sort order of a to-do entry for a user.
 */
@Entity(nameInDb = "app_todo_list_sort_orders")
public class AppToDoListSortOrderEntity {

    @Id
    private Long id;
    private String name;
    private Long userId;
    /**
     * A nullable Integer; a row saved without an order keeps null, not 0.
     */
    private Integer sortOrder;

    public AppToDoListSortOrderEntity(Long id, String name, Long userId, Integer sortOrder) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.sortOrder = sortOrder;
    }

    public AppToDoListSortOrderEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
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
