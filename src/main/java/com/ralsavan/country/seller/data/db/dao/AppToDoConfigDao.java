/*
 * Manages per-user to-do configuration rows through an injected greenDAO DAO, with synchronous
 * queries and writes plus RxJava streams. The list and delete streams load the entire table with
 * loadAll at the moment the method is called, then filter, sort or pick entities in memory; only
 * the add stream waits for subscription before touching the database. Sorting compares the sort
 * order of each entity's to-do list, lowest first.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.AppToDoConfigEntity;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class AppToDoConfigDao implements IAppToDoConfigDao {

    @Inject
    IGreenDaoDBManager greenDaoDBManager;
    /**
     * All reads and writes below use this DAO, and it stays null until the members injector runs.
     */
    @Inject
    AppToDoConfigEntityDao appToDoConfigEntityDao;

    @Inject
    public AppToDoConfigDao() {
    }

    @Override
    public List<AppToDoConfigEntity> getAppToDoConfigListByUserId(Long userId) {
        // Returns this user's rows in database order; the Observable variant below returns them
        // sorted.
        QueryBuilder<AppToDoConfigEntity> builder = appToDoConfigEntityDao.queryBuilder()
                .where(AppToDoConfigEntityDao.Properties.UserId.eq(userId));
        return builder.list();
    }

    @Override
    public List<AppToDoConfigEntity> getAllAppToDoConfigList() {
        // Returns the whole table, unsorted.
        QueryBuilder<AppToDoConfigEntity> builder = appToDoConfigEntityDao.queryBuilder();
        return builder.list();
    }

    @Override
    public void deleteAppToDoConfigByUserIdName(Long id) {
        // This overload takes a single value and deletes the rows whose Id column equals it;
        // cached entities are not detached.
        appToDoConfigEntityDao.queryBuilder()
                .where(AppToDoConfigEntityDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteAppToDoConfigByUserIdName(Long userId, String name) {
        // Both conditions must hold, so only rows with this user and this exact name are removed.
        appToDoConfigEntityDao.queryBuilder()
                .where(AppToDoConfigEntityDao.Properties.UserId.eq(userId))
                .where(AppToDoConfigEntityDao.Properties.Name.eq(name))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    @Override
    public AppToDoConfigEntity getAppToDoConfigByUserIdName(Long userId, String name) {
        // At most one row is fetched, and null comes back when the user has no entry with this
        // name.
        QueryBuilder<AppToDoConfigEntity> builder = appToDoConfigEntityDao.queryBuilder()
                .where(AppToDoConfigEntityDao.Properties.UserId.eq(userId))
                .where(AppToDoConfigEntityDao.Properties.Name.eq(name))
                .limit(1);
        List<AppToDoConfigEntity> list = builder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public AppToDoConfigEntity addAppToDoConfigById(AppToDoConfigEntity appToDoConfigEntity) {
        // Overwrites any row with the same key and returns the argument.
        appToDoConfigEntityDao.insertOrReplace(appToDoConfigEntity);
        return appToDoConfigEntity;
    }

    @Override
    public List<AppToDoConfigEntity> addAppToDoConfigList(List<AppToDoConfigEntity> appToDoConfigEntities) {

        // The whole batch is written in one transaction, and the list is returned as given.
        appToDoConfigEntityDao.insertOrReplaceInTx(appToDoConfigEntities);
        return appToDoConfigEntities;
    }

    @Override
    public List<AppToDoConfigEntity> deleteAppToDoConfigList(List<AppToDoConfigEntity> appToDoConfigEntities) {
        // Deletes the given entities in one transaction.
        appToDoConfigEntityDao.deleteInTx(appToDoConfigEntities);
        return appToDoConfigEntities;
    }

    @Override
    public Observable<List<AppToDoConfigEntity>> getAppToDoConfigListByUserIdObservable(final Long userId) {
        // loadAll runs now rather than at subscription, so every subscriber gets the same snapshot
        // of the table as it was when this method was called; toList then gathers the result into
        // one list, possibly empty, and completes.
        return Observable.just(appToDoConfigEntityDao.loadAll())
                .flatMap(new Function<List<AppToDoConfigEntity>, ObservableSource<AppToDoConfigEntity>>() {
                    @Override
                    public ObservableSource<AppToDoConfigEntity> apply(List<AppToDoConfigEntity> appToDoConfigEntities) throws Exception {
                        // Flattens the snapshot into single entities so they can be filtered and
                        // sorted one by one.
                        return Observable.fromIterable(appToDoConfigEntities);
                    }
                })
                .filter(new Predicate<AppToDoConfigEntity>() {
                    @Override
                    public boolean test(AppToDoConfigEntity appToDoConfigEntity) throws Exception {
                        // Objects.equals compares the boxed ids by value, and a null user id
                        // matches only a null argument.
                        return Objects.equals(appToDoConfigEntity.getUserId(), userId);
                    }
                })
                .sorted(new Comparator<AppToDoConfigEntity>() {
                    @Override
                    public int compare(AppToDoConfigEntity appToDoConfigEntity, AppToDoConfigEntity appToDoConfigEntity2) {
                        // Subtracting sort orders gives ascending order: with orders 3 and 1 the
                        // result is 2, so the entity with order 3 comes after the one with order
                        // 1.
                        return appToDoConfigEntity.getToDoList().getSortOrder()-appToDoConfigEntity2.getToDoList().getSortOrder();
                    }
                })
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<AppToDoConfigEntity>> getAllAppToDoConfigListObservable() {

        // Uses the same snapshot-at-call pipeline as the per-user stream but without the user
        // filter, so every row is emitted in one list ordered by the sort order of its to-do list.
        return Observable.just(appToDoConfigEntityDao.loadAll())
            .flatMap(new Function<List<AppToDoConfigEntity>, Observable<AppToDoConfigEntity>>() {
                @Override
                public Observable<AppToDoConfigEntity> apply(List<AppToDoConfigEntity> appToDoConfigEntities) {
                    return Observable.fromIterable(appToDoConfigEntities);
                }
            })
            .sorted(new Comparator<AppToDoConfigEntity>() {
                @Override
                public int compare(AppToDoConfigEntity appToDoConfigEntity, AppToDoConfigEntity appToDoConfigEntity2) {
                    return appToDoConfigEntity.getToDoList().getSortOrder()-appToDoConfigEntity2.getToDoList().getSortOrder();
                }
            })
            .toList()
            .toObservable();
    }

    @Override
    public Observable<AppToDoConfigEntity> deleteAppToDoConfigByIdObservable(final Long id) {
        // The first entity whose id matches is deleted and then emitted, or the stream completes
        // empty when none matches.
        return Observable.just(appToDoConfigEntityDao.loadAll())
                .flatMap(new Function<List<AppToDoConfigEntity>, Observable<AppToDoConfigEntity>>() {
                    @Override
                    public Observable<AppToDoConfigEntity> apply(List<AppToDoConfigEntity> appToDoConfigEntities) {
                    return Observable.fromIterable(appToDoConfigEntities);
                }
               })
                .filter(new Predicate<AppToDoConfigEntity>() {
                    @Override
                    public boolean test(AppToDoConfigEntity appToDoConfigEntity) throws Exception {
                        // Matches on the Long id by value, and the following take(1) stops at the
                        // first match, so at most one entity reaches the delete.
                        return Objects.equals(appToDoConfigEntity.getId(),id);
                    }
                })
                .take(1)
                .map(new Function<AppToDoConfigEntity, AppToDoConfigEntity>() {
                    @Override
                    public AppToDoConfigEntity apply(AppToDoConfigEntity appToDoConfigEntity) throws Exception {
                        // The delete runs inside map, so it happens only when a subscriber reaches
                        // a matching entity, even though the table was read earlier; each further
                        // subscriber calls delete again on the same object.
                        appToDoConfigEntityDao.delete(appToDoConfigEntity);
                        return appToDoConfigEntity;
                    }
                });
    }

    @Override
    public Observable<AppToDoConfigEntity> addAppToDoConfigByIdObservable(final AppToDoConfigEntity appToDoConfigEntity) {

        // defer postpones the write until subscription, and each subscriber performs it again.
        return Observable.defer(
                new Callable<ObservableSource<? extends AppToDoConfigEntity>>() {
                    @Override
                    public ObservableSource<? extends AppToDoConfigEntity> call() throws Exception {
                        try {
                            // A failed write is printed and passed to subscribers as an error.
                            appToDoConfigEntityDao.insertOrReplace(appToDoConfigEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                        // After a successful write the argument itself is emitted once and the
                        // stream completes.
                        return Observable.just(appToDoConfigEntity);
                    }
                }
        );
    }
}
