/*
 * Empty concrete class that implements IBaseRepository and adds no state or behavior.
 */
package com.ralsavan.country.seller.data.repository.base;

public class BaseRepository implements IBaseRepository {
}
