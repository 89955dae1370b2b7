/*
 * Persists per-user ordering rows for app module lists through an injected greenDAO DAO: it reads
 * them by user, saves a batch and clears a user's rows. All three methods run synchronously on the
 * caller's thread.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IAppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.entity.AppModuleListSortOrderEntity;
import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

public class AppModuleListSortOrderDao implements IAppModuleListSortOrderDao {

    @Inject
    AppModuleListSortOrderEntityDao appModuleListSortOrderEntityDao;

    @Inject
    public AppModuleListSortOrderDao() {
    }

    @Override
    public List<AppModuleListSortOrderEntity> getAppModuleListByUserId(Long userId) {
        // The query has no order clause, so rows come back in database order, or as an empty list
        // when the user has none.
        QueryBuilder<AppModuleListSortOrderEntity> builder = appModuleListSortOrderEntityDao.queryBuilder()
                .where(AppModuleListSortOrderEntityDao.Properties.UserId.eq(userId));
        return builder.list();
    }

    @Override
    public List<AppModuleListSortOrderEntity> upateAppModuleList(List<AppModuleListSortOrderEntity> appModuleListSortOrderEntities) {

        // The batch is inserted or replaced in one transaction, so existing keys are overwritten,
        // and the same list is returned.
        appModuleListSortOrderEntityDao.insertOrReplaceInTx(appModuleListSortOrderEntities);
        return appModuleListSortOrderEntities;
    }

    @Override
    public void deleteAppModuleListByUserId(Long userId) {

        // A bulk SQL delete of the user's rows that leaves entities cached by the DAO attached.
        appModuleListSortOrderEntityDao.queryBuilder()
            .where(AppModuleListSortOrderEntityDao.Properties.UserId.eq(userId))
        .buildDelete()
        .executeDeleteWithoutDetachingEntities();
    }
}
