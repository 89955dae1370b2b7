package com.ralsavan.country.seller.data.mapper.base;

import java.util.List;

/**
 * T: Source Data Type
 * R: Destination Data Type
 */
@Deprecated
public interface BaseListMapper<T, R> {

    /**
     * Converts a whole list of T into a list of R; map1 goes the other way.
     */
    public List<R> map0(List<T> t);

    public List<T> map1(List<R> r);
}
