package com.ralsavan.country.seller.di.qualifier.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 全局上下文
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Global {
}
