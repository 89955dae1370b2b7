/*
 * Converts objects between two classes by round-tripping them through Gson via GsonUtils, either
 * one element or a whole list, in either direction; subclasses supply only the two target classes.
 */
package com.ralsavan.country.seller.data.mapper.base;

import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.List;

/**
 * @param <T> Generic Class Type
 * @param <R> Target Class Type
 *
 *            <p>
 *            T：泛型类型
 *            R：转换目标类型
 */

public abstract class BaseItemMapperNew<T, R> {

    /**
     * These initializers run while the base class is being built, before subclass fields are set,
     * so provideGenericClassT and provideGenericClassR must return class literals without touching
     * subclass state.
     */
    private Class<T> tClass = provideGenericClassT();
    private Class<R> rClass = provideGenericClassR();

    public abstract Class<T> provideGenericClassT();

    public abstract Class<R> provideGenericClassR();

    public R map0(T t) {
        return GsonUtils.objectTranform(t, rClass);
    }

    public T map1(R r) {
        return GsonUtils.objectTranform(r, tClass);
    }

    //T -> R
    public List<R> mapList0(List<T> listT) {
        return GsonUtils.objectListTranform(listT, rClass);
    }

    //R -> T
    public List<T> mapList1(List<R> listR) {
        return GsonUtils.objectListTranform(listR, tClass);
    }
}
