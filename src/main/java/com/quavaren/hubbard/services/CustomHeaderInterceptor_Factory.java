/*
 * Hands out a new CustomHeaderInterceptor on every get call, while create always returns the same
 * factory, kept in a nested holder class that the JVM initializes on first access.
 */
package com.quavaren.hubbard.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomHeaderInterceptor_Factory implements Factory<CustomHeaderInterceptor> {
  @Override
  public CustomHeaderInterceptor get() {
    return newInstance();
  }

  public static CustomHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomHeaderInterceptor newInstance() {
    return new CustomHeaderInterceptor();
  }

  private static final class InstanceHolder {
    static final CustomHeaderInterceptor_Factory INSTANCE = new CustomHeaderInterceptor_Factory();
  }
}
