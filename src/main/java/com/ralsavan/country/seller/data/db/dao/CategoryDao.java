/*
 * Reads and writes category rows through a greenDAO entity DAO taken from the manager's session
 * when the object is built. A lookup by id returns the first match or null, and a lookup by parent
 * id returns every matching row. Both writes insert new rows or overwrite rows that have the same
 * key.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.CategoryEntity;
import com.ralsavan.country.seller.greendao.dao.CategoryEntityDao;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

public class CategoryDao extends BaseDao implements ICategoryDao {
    private CategoryEntityDao dao;

    @Inject
    public CategoryDao(IGreenDaoDBManager greenDaoDBManager) {
        super(greenDaoDBManager);
        // Fetched once here and reused by every method, so all queries go through the session the
        // manager held at construction.
        dao = greenDaoDBManager.getDaoSession().getCategoryEntityDao();
    }

    @Override
    public List<CategoryEntity> getAllCategoryList() {
        return dao.queryBuilder().list();
    }

    @Override
    public CategoryEntity getCategoryById(Long categoryId) {
        WhereCondition whereCondition = CategoryEntityDao.Properties.Id.eq(categoryId);
        // limit(1) stops the query after the first row; no match gives an empty list, and the
        // method then returns null.
        List<CategoryEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();

        if (queryResultList != null && queryResultList.size() > 0) {
            return queryResultList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<CategoryEntity> getCategoryByParentId(Long parentId) {
        // Returns every child of the given parent.
        WhereCondition whereCondition = CategoryEntityDao.Properties.ParentId.eq(parentId);
        return dao.queryBuilder().where(whereCondition).list();
    }

    @Override
    public void insertOrUpdateCategoryList(List<CategoryEntity> categoryEntities) {
        // Runs every insert in one transaction, and a row whose key already exists is replaced
        // rather than duplicated.
        dao.insertOrReplaceInTx(categoryEntities);
    }

    @Override
    public void insertOrUpdateCategory(CategoryEntity categoryEntity) {
        dao.insertOrReplace(categoryEntity);
    }
}
