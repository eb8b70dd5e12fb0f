/*
 * Provides CookieAuthInterceptor objects for injection; the factory is a single instance from a
 * holder class, initialized on first create call, while get returns a new interceptor each time.
 */
package com.quavaren.hubbard.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieAuthInterceptor_Factory implements Factory<CookieAuthInterceptor> {
  @Override
  public CookieAuthInterceptor get() {
    return newInstance();
  }

  public static CookieAuthInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieAuthInterceptor newInstance() {
    return new CookieAuthInterceptor();
  }

  private static final class InstanceHolder {
    static final CookieAuthInterceptor_Factory INSTANCE = new CookieAuthInterceptor_Factory();
  }
}
