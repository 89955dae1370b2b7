/*
 * Holds one to-do entry with its id, owner id, name and a position. compareTo lets entries be
 * sorted by that position, so Collections.sort or a sorted collection puts them in list order.
 */
package com.ralsavan.country.seller.data.model;

/**
 * One to-do item a user chose to show on the workbench, with its place in the list; mapped to and
 * from AppToDoConfigEntity field by field.
 */
public class AppToDoConfigModel implements Comparable<AppToDoConfigModel> {

    private Long id;
    private Long userId;
    private String name;
    private Integer sortOrder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Orders by sort order; a row without one comes last.
     */
    @Override
    public int compareTo(AppToDoConfigModel other) {
        // A null position counts as Integer.MAX_VALUE. For example, positions 2, null and 1 sort
        // to 1, 2, null. A real MAX_VALUE ties with null.
        int mine = sortOrder == null ? Integer.MAX_VALUE : sortOrder;
        int theirs = other.sortOrder == null ? Integer.MAX_VALUE : other.sortOrder;
        // Integer.compare is used instead of subtraction, so values far apart cannot overflow.
        // other must not be null, or reading other.sortOrder throws.
        return Integer.compare(mine, theirs);
    }
}
