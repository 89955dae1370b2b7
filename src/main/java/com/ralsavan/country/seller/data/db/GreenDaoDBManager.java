/*
 * Opens the seller database and keeps one GreenDao DaoMaster with a shared DaoSession. The
 * constructor does all setup eagerly: it builds the helper, gets a writable database, wraps it in
 * a DaoMaster and opens the first session. Callers read the shared session, replace it, or take a
 * separate one, and close shuts the helper.
 */
package com.ralsavan.country.seller.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.greendao.dao.DaoMaster;
import com.ralsavan.country.seller.greendao.dao.DaoSession;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GreenDaoDBManager implements IGreenDaoDBManager {
    /**
     * Only getInstance assigns this field. The injected constructor and the factory never touch
     * it, so the instances they create stay separate from this one.
     */
    private static GreenDaoDBManager mInstance;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private static final String DB_NAME = "ralsavan-seller-db";
    /**
     * 定义数据库对象
     */
    private GreenDaoSQLiteOpenHelper devOpenHelper;

    @Inject
    public GreenDaoDBManager() {
        devOpenHelper = new GreenDaoSQLiteOpenHelper(RalsavanApplication.getInstance()
                .getApplicationContext(), DB_NAME, null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * The null check runs inside the class lock, so two threads making the first call together
     * still create a single stored instance.
     */
    public static GreenDaoDBManager getInstance() {
        synchronized (GreenDaoDBManager.class) {
            if (mInstance == null) {
                mInstance = new GreenDaoDBManager();
            }
        }
        return mInstance;
    }

    @Override
    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    @Override
    public DaoSession getNewDaoSession() {
        // Overwrites the shared field, so later getDaoSession calls return this new session;
        // newDaoSession below leaves the field untouched.
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }
    @Override
    public DaoSession newDaoSession() {
       return mDaoMaster.newSession();
    }

    @Override
    public void close() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
        }
    }
}
