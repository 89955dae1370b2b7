package com.ralsavan.country.seller.di.qualifier.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 常规的Http提供者
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)

public @interface NormalHttpClient {

}
