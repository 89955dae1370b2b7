/*
 * Declares no members; IGreenDaoDBManager extends it.
 */
package com.ralsavan.country.seller.data.db;

public interface IBaseDBManager {
}
