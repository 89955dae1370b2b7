/*
 * Stores and reads the to-do list entries through a greenDAO session and wraps some of those
 * operations in RxJava Observables. The constructor takes the entity DAO from the session once,
 * and every later method reads and writes through that one field. Selecting or unselecting an item
 * sets its isSelected flag on the object first and then writes the row: by object with
 * insertOrReplace, or by name with update on the first match. The Observable variants do nothing
 * until subscribed; then each runs its blocking method and emits the one result followed by
 * completion, or passes the exception to onError.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.entity.ToDoListEntity;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.greendao.dao.ToDoListEntityDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class ToDoListDao extends BaseDao implements IToDoListDao {

    private static final String TAG = "ToDoListDao";

    /**
     * Set once in the constructor from the manager's session; every query and write below goes
     * through it.
     */
    private ToDoListEntityDao dao;

    @Inject
    public ToDoListDao(IGreenDaoDBManager greenDaoDBManager) {
        super(greenDaoDBManager);
        dao = greenDaoDBManager.getDaoSession().getToDoListEntityDao();
    }

    @Override
    public void resetToDoList() {
        List<ToDoListEntity> allDefaultToDoListEntities = ToDoListEntity.createDefaultToDoListEntities();
        // The whole default list is written in one transaction, and a row whose key already exists
        // is replaced; rows that are not in the default list are left in the table.
        dao.insertOrReplaceInTx(allDefaultToDoListEntities);
        LoggerUtils.d(TAG, "resetToDoList : "+ GsonUtils.fromJsonObjectToJsonString(allDefaultToDoListEntities, true));
    }

    @Override
    public List<ToDoListEntity> getAllToDoListData() {
        // Rows come back in ascending SortOrder; an empty table gives an empty list, not null.
        List<ToDoListEntity> list = dao.queryBuilder()
                .orderAsc(ToDoListEntityDao.Properties.SortOrder)
                .list();
        return list;
    }

    @Override
    public Observable<List<ToDoListEntity>> getAllToDoListDataObservable() {
        return Observable.create(new ObservableOnSubscribe<List<ToDoListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ToDoListEntity>> emitter) throws Exception {
                try {
                    // The query runs only when something subscribes, and on the subscribing
                    // thread, because Observable.create defers this body until then.
                    List<ToDoListEntity> allToDoListData = getAllToDoListData();

                    // After disposal no value or completion is sent, but the query above has
                    // already run.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(allToDoListData);
                        emitter.onComplete();
                    }
                }catch (Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public ToDoListEntity selectToDoListItem(ToDoListEntity toDoListEntity) {
        // The caller's own object is changed, so it shows isSelected true even if the write below
        // throws; insertOrReplace inserts a new row when the entity's key is not yet in the table.
        toDoListEntity.setIsSelected(true);
        dao.insertOrReplace(toDoListEntity);
        return toDoListEntity;
    }

    @Override
    public Observable<ToDoListEntity> selectToDoListItemObservable(final ToDoListEntity toDoListEntity) {
        return Observable.create(new ObservableOnSubscribe<ToDoListEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ToDoListEntity> emitter) throws Exception {
                try {
                    // The exception from a failed write reaches the subscriber through onError
                    // below instead of being thrown to the caller.
                    ToDoListEntity toDoListEntity1 = selectToDoListItem(toDoListEntity);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(toDoListEntity1);
                        emitter.onComplete();
                    }
                }catch (Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<ToDoListEntity> unselectToDoListItemObservable(final ToDoListEntity toDoListEntity) {
        return Observable.create(new ObservableOnSubscribe<ToDoListEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ToDoListEntity> emitter) throws Exception {
                try {
                    // Same pattern as the select variant, but clears the flag through
                    // unselectToDoListItem.
                    ToDoListEntity toDoListEntity1 = unselectToDoListItem(toDoListEntity);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(toDoListEntity1);
                        emitter.onComplete();
                    }
                }catch (Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public ToDoListEntity selectToDoListItemByName(String name) {
        // limit(1) means only the first row with this name is marked; if several rows share the
        // name, the others keep their flag.
        List<ToDoListEntity> list = dao.queryBuilder()
                .where(ToDoListEntityDao.Properties.Name.eq(name))
                .limit(1)
                .list();

        if (list != null && list.size() >= 1) {
            ToDoListEntity toDoListEntity = list.get(0);
            toDoListEntity.setIsSelected(true);
            // update is used here because the entity was just read from the table, so its row
            // already exists.
            dao.update(toDoListEntity);
            return toDoListEntity;
        }
        // Returns null when no row has this name, so callers must check before use.
        return null;
    }

    @Override
    public ToDoListEntity unselectToDoListItem(ToDoListEntity toDoListEntity) {
        // Mirror of selectToDoListItem: the flag is cleared on the caller's object before the row
        // is written.
        toDoListEntity.setIsSelected(false);
        dao.insertOrReplace(toDoListEntity);
        return toDoListEntity;
    }

    @Override
    public ToDoListEntity unselectToDoListItemByName(String name) {
        List<ToDoListEntity> list = dao.queryBuilder()
                .where(ToDoListEntityDao.Properties.Name.eq(name))
                .limit(1)
                .list();

        // As in the select-by-name method, only the first match changes, and null comes back when
        // nothing matches.
        if (list != null && list.size() >= 1) {
            ToDoListEntity toDoListEntity = list.get(0);
            toDoListEntity.setIsSelected(false);
            dao.update(toDoListEntity);
            return toDoListEntity;
        }

        return null;
    }

}
