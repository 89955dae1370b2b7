/*
 * Stores and reads per-user app module configuration rows through an injected greenDAO entity DAO,
 * with synchronous query, insert-or-replace and delete methods plus RxJava wrappers around four of
 * them. Each Observable method calls its matching synchronous method only when subscribed, emits
 * that single result and completes, or passes the thrown exception on as an error. Both fields are
 * set by field injection after the empty constructor runs, so no method may be called before
 * injection has finished.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class AppModuleConfigDao implements IAppModuleConfigDao {

    @Inject
    IGreenDaoDBManager greenDaoDBManager;

    /**
     * Every query and write below goes through this DAO, and it stays null until the members
     * injector has run.
     */
    @Inject
    AppModuleConfigEntityDao appModuleConfigEntityDao;

    @Inject
    public AppModuleConfigDao() {
    }

    @Override
    public List<AppModuleConfigEntity> getAppModuleConfigListByUserId(Long userId) {

        // Returns every row whose UserId equals the argument, in the order the database yields
        // them, or an empty list when none match.
        QueryBuilder<AppModuleConfigEntity> builder = appModuleConfigEntityDao.queryBuilder()
                .where(AppModuleConfigEntityDao.Properties.UserId.eq(userId));
        return builder.list();
    }

    @Override
    public List<AppModuleConfigEntity> getAllAppModuleConfigList() {
        // There is no where clause, so the whole table is returned.
        QueryBuilder<AppModuleConfigEntity> builder = appModuleConfigEntityDao.queryBuilder();
        return builder.list();
    }

    @Override
    public AppModuleConfigEntity deleteAppModuleConfigById(Long id) {
        // The row is loaded before it is deleted so that the removed entity can still be handed
        // back; the lookup goes by SQLite row id while the delete goes by primary key.
        AppModuleConfigEntity entity = appModuleConfigEntityDao.loadByRowId(id);
        appModuleConfigEntityDao.deleteByKey(id);
        return entity;
    }

    @Override
    public AppModuleConfigEntity getAppModuleConfigByUserIdModuleCode(Long userId, String appModuleCode) {
        // Chained where calls are combined with AND, and limit(1) keeps at most one row, so when
        // several rows share a user and module code the first one the database returns wins.
        QueryBuilder<AppModuleConfigEntity> builder = appModuleConfigEntityDao.queryBuilder()
                .where(AppModuleConfigEntityDao.Properties.UserId.eq(userId))
                .where(AppModuleConfigEntityDao.Properties.AppModuleCode.eq(appModuleCode))
                .limit(1);
        List<AppModuleConfigEntity> list = builder.list();
        // Null is returned when no row matches, so callers must check for it.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public AppModuleConfigEntity addAppModuleConfigById(AppModuleConfigEntity appModuleConfigEntity) {
        // Insert-or-replace lets an entity whose key already exists overwrite that row instead of
        // failing; the same object is returned.
        appModuleConfigEntityDao.insertOrReplace(appModuleConfigEntity);
        return appModuleConfigEntity;
    }

    @Override
    public List<AppModuleConfigEntity> addAppModuleConfigList(List<AppModuleConfigEntity> appModuleConfigEntities) {

        // All entities are written inside one transaction, so a failing row rolls back the whole
        // batch.
        appModuleConfigEntityDao.insertOrReplaceInTx(appModuleConfigEntities);
        return appModuleConfigEntities;
    }

    @Override
    public List<AppModuleConfigEntity> deleteAppModuleConfigList(List<AppModuleConfigEntity> appModuleConfigEntities) {
        // Deletes the given entities in one transaction, matched by their keys, and returns the
        // same list.
        appModuleConfigEntityDao.deleteInTx(appModuleConfigEntities);
        return appModuleConfigEntities;
    }

    @Override
    public Observable<List<AppModuleConfigEntity>> getAppModuleConfigListByUserIdObservable(final Long userId) {
        // Observable.create defers the query until subscription, and each new subscriber runs it
        // again.
        return Observable.create(new ObservableOnSubscribe<List<AppModuleConfigEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppModuleConfigEntity>> observableEmitter) throws Exception {
                try {
                    List<AppModuleConfigEntity> list = getAppModuleConfigListByUserId(userId);
                    // The dispose check keeps a result from being sent to a subscriber that has
                    // already cancelled.
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onNext(list);
                        observableEmitter.onComplete();
                    }
                } catch (Exception e) {
                    // A failure that arrives after cancellation is dropped rather than delivered.
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public void deleteAppModuleConfigByUserId(Long userId) {
        // Removes every row for this user with one SQL delete; entities already held in the DAO's
        // identity scope are not detached, so objects kept in memory are left as they are.
        appModuleConfigEntityDao.queryBuilder()
                .where(AppModuleConfigEntityDao.Properties.UserId.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    @Override
    public Observable<List<AppModuleConfigEntity>> getAllAppModuleConfigListObservable() {
        // Same pattern as the per-user stream, but over the whole table.
        return Observable.create(new ObservableOnSubscribe<List<AppModuleConfigEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppModuleConfigEntity>> observableEmitter) throws Exception {
                try {
                    List<AppModuleConfigEntity> list = getAllAppModuleConfigList();
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onNext(list);
                        observableEmitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<AppModuleConfigEntity> deleteAppModuleConfigByIdObservable(final Long id) {
        // Runs the delete on subscription and emits the entity that was loaded just before
        // deletion.
        return Observable.create(new ObservableOnSubscribe<AppModuleConfigEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AppModuleConfigEntity> observableEmitter) throws Exception {
                try {
                    AppModuleConfigEntity entity = deleteAppModuleConfigById(id);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onNext(entity);
                        observableEmitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<AppModuleConfigEntity> addAppModuleConfigByIdObservable(final AppModuleConfigEntity appModuleConfigEntity) {
        // Emits the same object that was passed in once it has been inserted or replaced.
        return Observable.create(new ObservableOnSubscribe<AppModuleConfigEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AppModuleConfigEntity> observableEmitter) throws Exception {
                try {
                    AppModuleConfigEntity entity = addAppModuleConfigById(appModuleConfigEntity);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onNext(entity);
                        observableEmitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }
}
