/*
 * Holds the file names and schema version numbers for two databases, a cache database and an info
 * database, as shared constants.
 */
package com.ralsavan.country.seller.framework.constract;

/**
 * <pre>
 *     desc   : BasePersistenceContract
 * </pre>
 */
public class BasePersistenceContract {

    public static final String DATABASE_NAME_CACHE = "cache.db";
    public static final String DATABASE_NAME_RALSAVAN_INFO = "ralsavan.db";

    public static final int DATABASE_VERSION_CACHE = 3;
    public static final int DATABASE_VERSION_RALSAVAN = 1;

}
