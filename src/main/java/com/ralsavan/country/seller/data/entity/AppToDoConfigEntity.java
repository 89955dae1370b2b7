package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.DaoSession;
import com.ralsavan.country.seller.greendao.dao.ToDoListEntityDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * A to-do entry a user has chosen for the workbench; toDoList is the entry itself (joined by name).
 */
@Entity(nameInDb = "app_todo_configs")
public class AppToDoConfigEntity {

    @Id
    private Long id;
    private String name;
    private Long userId;
    private Integer sortOrder;

    @ToOne(joinProperty = "name")
    private ToDoListEntity toDoList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AppToDoConfigEntityDao myDao;

    private transient String toDoList__resolvedKey;

    public AppToDoConfigEntity(Long id, String name, Long userId, Integer sortOrder) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.sortOrder = sortOrder;
    }

    public AppToDoConfigEntity() {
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

    /** To-one relationship, resolved on first access. */
    public ToDoListEntity getToDoList() {
        String __key = this.name;
        // The test compares references, so setting name to an equal but distinct String instance
        // still forces a reload.
        if (toDoList__resolvedKey == null || toDoList__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached for rows built by hand or never attached, because daoSession is assigned
                // only through __setDaoSession.
                throw new DaoException("Entity is detached from DAO context");
            }
            ToDoListEntityDao targetDao = daoSession.getToDoListEntityDao();
            ToDoListEntity toDoListNew = targetDao.load(__key);
            // Updating the object and its key together under the lock stops a concurrent
            // setToDoList from leaving them mismatched.
            synchronized (this) {
                toDoList = toDoListNew;
                toDoList__resolvedKey = __key;
            }
        }
        return toDoList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setToDoList(ToDoListEntity toDoList) {
        synchronized (this) {
            this.toDoList = toDoList;
            // Passing null also clears name, which drops the join.
            name = toDoList == null ? null : toDoList.getName();
            toDoList__resolvedKey = name;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAppToDoConfigEntityDao() : null;
    }

}
