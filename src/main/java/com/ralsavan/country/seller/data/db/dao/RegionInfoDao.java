/*
 * Queries and replaces region rows through a manager and entity DAO set by field injection after
 * the empty constructor runs, so no method may be called before injection. Two Observable methods
 * run their query on subscription: one returns all rows and one returns only rows with RegionLevel
 * 0, both sorted by RegionNameEn. The other methods look up by phone prefix, parent id or country
 * code, insert or replace in bulk, or clear the table.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.entity.RegionInfoEntity;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class RegionInfoDao implements IRegionInfoDao {
    @Inject
    protected IGreenDaoDBManager greenDaoDBManager;

    @Inject
    protected RegionInfoEntityDao dao;

    @Inject
    public RegionInfoDao() {
    }

    @Override
    public List<RegionInfoEntity> getAll() {
        List<RegionInfoEntity> list = dao.queryBuilder().list();
        return list;
    }

    @Override
    public Observable<List<RegionInfoEntity>> getAllObservable() {
        return Observable.create(new ObservableOnSubscribe<List<RegionInfoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RegionInfoEntity>> emitter) throws Exception {
                List<RegionInfoEntity> entityList = null;
                try {
                    // Ordered by RegionNameEn ascending, unlike getAll, which leaves the order to
                    // the database.
                    entityList = dao.queryBuilder().orderAsc(RegionInfoEntityDao.Properties.RegionNameEn).list();
                    if (emitter != null) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(entityList);
                            emitter.onComplete();
                        }
                    }
                } catch (Exception e) {
                    // Errors go to onError only while the subscriber is still attached; a disposed
                    // subscriber gets nothing.
                    if (emitter != null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<RegionInfoEntity>> getAllCountryObservable() {
        return Observable.create(new ObservableOnSubscribe<List<RegionInfoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RegionInfoEntity>> emitter) throws Exception {
                List<RegionInfoEntity> entityList = null;
                try {
                    // Same query as getAllObservable, narrowed to rows whose RegionLevel is 0.
                    entityList = dao.queryBuilder().where(RegionInfoEntityDao.Properties.RegionLevel.eq(0)).orderAsc(RegionInfoEntityDao.Properties.RegionNameEn).list();
                    if (emitter != null) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(entityList);
                            emitter.onComplete();
                        }
                    }
                } catch (Exception e) {
                    if (emitter != null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public RegionInfoEntity getRegionByPhonePrefix(String phonePrefix) {
        // Returns the first region with an exact phone-prefix match, or null if none matches; when
        // several rows share a prefix, row order decides which one is returned.
        List<RegionInfoEntity> queryResultList = dao.queryBuilder().where(RegionInfoEntityDao.Properties.PhonePrefix.eq(phonePrefix)).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            return queryResultList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public long deleteAll() {
        // Counts first because deleteAll reports nothing back; a table of 250 rows returns 250 and
        // is left empty.
        long count = dao.queryBuilder().count();
        dao.deleteAll();
        return count;
    }

    @Override
    public List<RegionInfoEntity> insertOrUpdateAll(List<RegionInfoEntity> newList) {
        // Runs in one transaction, and rows with existing keys are replaced; the same list object
        // is returned.
        dao.insertOrReplaceInTx(newList);
        return newList;
    }

    @Override
    public List<RegionInfoEntity> getRegionByParentId(Long regionId) {
        // Returns every direct child of the given parent in database order, or an empty list when
        // there is none.
        List<RegionInfoEntity> resultList = dao.queryBuilder().where(RegionInfoEntityDao.Properties.ParentId.eq(regionId)).list();
        return resultList;
    }

    @Override
    public List<RegionInfoEntity> getRegionByCountryCode(String countryCode) {
        List<RegionInfoEntity> resultList = dao.queryBuilder().where(RegionInfoEntityDao.Properties.CountryCode.eq(countryCode)).list();
        return resultList;
    }
}
