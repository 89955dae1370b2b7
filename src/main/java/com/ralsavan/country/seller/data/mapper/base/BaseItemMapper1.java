package com.ralsavan.country.seller.data.mapper.base;

import java.util.List;

@Deprecated
/**
 * T: Source Data Type
 * R: Destination Data Type
 */
public abstract class BaseItemMapper1<T, R> {

    /**
     * map0 converts source T to destination R; map1 converts back from R to T.
     */
    public abstract R map0(T t);

    public abstract T map1(R r);

    public abstract List<R> mapList0(List<T> listT);

    public abstract List<T> mapList1(List<R> listR);
}
