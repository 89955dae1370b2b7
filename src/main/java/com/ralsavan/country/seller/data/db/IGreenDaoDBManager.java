package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.greendao.dao.DaoMaster;
import com.ralsavan.country.seller.greendao.dao.DaoSession;

public interface IGreenDaoDBManager extends IBaseDBManager {
    DaoMaster getDaoMaster();
    DaoSession getDaoSession();
    /**
     * Contrast newDaoSession, which leaves the shared session in place.
     */
    DaoSession getNewDaoSession(); // replaces the shared session with a new one
    DaoSession newDaoSession();
    void close();
}
