/*
 * Enum singleton factory: create() hands back INSTANCE, and each get() constructs a fresh
 * LoggingJsonInterceptor.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum LoggingJsonInterceptor_Factory implements Factory<LoggingJsonInterceptor> {
  INSTANCE;

  @Override
  public LoggingJsonInterceptor get() {
    return new LoggingJsonInterceptor();
  }

  public static Factory<LoggingJsonInterceptor> create() {
    return INSTANCE;
  }
}
