/*
 * Declares CategoryEntity storage: insert-or-update of one or many rows, and reads of all rows,
 * one row by Long id, or a list by parent id.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.CategoryEntity;

import java.util.List;

public interface ICategoryDao {
    void insertOrUpdateCategoryList(List<CategoryEntity> list);

    List<CategoryEntity> getAllCategoryList();

    // 更新某条数据
    void insertOrUpdateCategory(CategoryEntity entity);
    CategoryEntity getCategoryById(Long id);
    List<CategoryEntity> getCategoryByParentId(Long parentId);

}
