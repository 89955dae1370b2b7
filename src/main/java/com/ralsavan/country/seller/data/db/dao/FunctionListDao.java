/*
 * Keeps function entries, each with a sort order and a selected flag, in a greenDAO table.
 * resetFunctionList writes the defaults built by FunctionEntity, and the read returns rows sorted
 * by SortOrder. The select and unselect calls set the flag and write the row back. Three of the
 * calls also have Observable forms that run the blocking call on subscription and emit its single
 * result, so the subscriber's scheduler decides the thread.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.FunctionEntity;
import com.ralsavan.country.seller.greendao.dao.FunctionEntityDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

public class FunctionListDao extends BaseDao implements IFunctionListDao {
    private FunctionEntityDao dao;

    @Inject
    public FunctionListDao(IGreenDaoDBManager greenDaoDBManager) {
        super(greenDaoDBManager);
        dao = greenDaoDBManager.getDaoSession().getFunctionEntityDao();
    }

    /**
     * Reset function list items in database
     */
    @Override
    public void resetFunctionList() {
        List<FunctionEntity> functionEntities = FunctionEntity.createDefaultFunctionEntities();
        // insertOrReplace overwrites default rows whose keys already exist, and rows missing from
        // the default list are left in place, so extra entries are not removed.
        dao.insertOrReplaceInTx(functionEntities);
    }

    @Override
    public List<FunctionEntity> getAllFunctionListData() {
        // Sorted ascending by SortOrder; rows with equal values come back in database order.
        return dao.queryBuilder().orderAsc(FunctionEntityDao.Properties.SortOrder).list();
    }

    @Override
    public Observable<List<FunctionEntity>> getAllFunctionListDataObservable() {
        // Nothing runs until someone subscribes. Each subscription queries again, emits the list
        // once and completes, and an error thrown by the query goes to onError instead of escaping
        // subscribe.
        return Observable.create(new ObservableOnSubscribe<List<FunctionEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FunctionEntity>> emitter) throws Exception {
                List<FunctionEntity> list = null;
                try {
                    list = getAllFunctionListData();
                    // Skips emitting when the subscriber has already disposed, so a cancelled
                    // subscription receives nothing.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public FunctionEntity selectFunctionListItem(FunctionEntity functionEntity) {
        // Sets the flag on the passed object itself, then insertOrReplace writes it and adds the
        // row if its key is new; the same object is returned.
        functionEntity.setIsSelected(true);
        dao.insertOrReplace(functionEntity);
        return functionEntity;
    }

    @Override
    public Observable<FunctionEntity> selectFunctionListItemObservable(final FunctionEntity functionEntity) {
        // Defers selectFunctionListItem until subscription and emits the entity it returns once.
        return Observable.create(new ObservableOnSubscribe<FunctionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<FunctionEntity> emitter) throws Exception {
                FunctionEntity result = null;
                try {
                    result = selectFunctionListItem(functionEntity);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public FunctionEntity selectFunctionListItemByName(String productListName) {
        // Matches DisplayName exactly and changes only the first matching row; with no match the
        // table is untouched and null is returned.
        WhereCondition whereCondition = FunctionEntityDao.Properties.DisplayName.eq(productListName);
        List<FunctionEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            FunctionEntity selectedEntity = queryResultList.get(0);
            selectedEntity.setIsSelected(true);
            // update is enough here because the row was just read from the table.
            dao.update(selectedEntity);
            return selectedEntity;
        } else {
            return null;
        }
    }

    @Override
    public FunctionEntity unselectFunctionListItem(FunctionEntity functionEntity) {
        // Works like selectFunctionListItem but clears the flag on the given object before writing
        // it with insertOrReplace.
        functionEntity.setIsSelected(false);
        dao.insertOrReplace(functionEntity);
        return functionEntity;
    }

    @Override
    public FunctionEntity unselectFunctionListItemByName(String productListName) {
        WhereCondition whereCondition = FunctionEntityDao.Properties.DisplayName.eq(productListName);
        // Uses the same lookup as selectFunctionListItemByName but clears the flag on the first
        // match.
        List<FunctionEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            FunctionEntity selectedEntity = queryResultList.get(0);
            selectedEntity.setIsSelected(false);
            dao.update(selectedEntity);
            return selectedEntity;
        } else {
            return null;
        }
    }

    @Override
    public Observable<FunctionEntity> unselectFunctionListItemObservable(final FunctionEntity functionEntity) {
        // Defers unselectFunctionListItem until subscription and emits the entity it returns once.
        return Observable.create(new ObservableOnSubscribe<FunctionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<FunctionEntity> emitter) throws Exception {
                FunctionEntity result = null;
                try {
                    result = unselectFunctionListItem(functionEntity);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }
}
