/*
 * A single enum constant serves as a Dagger factory. get() builds a new GreenDaoDBManager on every
 * call, and create() returns that constant.
 */
package com.ralsavan.country.seller.data.db;

import dagger.internal.Factory;

public enum  GreenDaoDBManager_Factory implements Factory<GreenDaoDBManager>{
    INSTANCE;

    @Override
    public GreenDaoDBManager get() {
        return new GreenDaoDBManager();
    }

    public static Factory<GreenDaoDBManager> create() {
        return INSTANCE;
    }
}
