/*
 * Base class that keeps the database manager passed up by the CategoryDao and FunctionListDao
 * constructors in a private field.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

public class BaseDao {
    private IGreenDaoDBManager greenDaoDBManager;

    public BaseDao(IGreenDaoDBManager greenDaoDBManager){
        this.greenDaoDBManager=greenDaoDBManager;
    }
}
