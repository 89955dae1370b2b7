/*
 * Abstract generic base that holds only a log tag and two Gson TypeToken Type values built for its
 * parameters T and R, and declares no mapping methods.
 */
package com.ralsavan.country.seller.data.mapper.base;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@Deprecated
/**
 * T: Source Data Type
 * R: Destination Data Type
 */
public abstract class BaseItemMapper2<T, R> {
    private static final String TAG = BaseItemMapper.class.getName();
    private Type typeT = new TypeToken<T>() {
    }.getType();
    private Type typeR = new TypeToken<R>() {
    }.getType();
}
