/*
 * Supplies BasicAuthInterceptor instances through Dagger: create returns one shared factory kept
 * in a lazily loaded holder class, and each get builds a fresh interceptor through newInstance.
 */
package com.quavaren.hubbard.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicAuthInterceptor_Factory implements Factory<BasicAuthInterceptor> {
  @Override
  public BasicAuthInterceptor get() {
    return newInstance();
  }

  public static BasicAuthInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicAuthInterceptor newInstance() {
    return new BasicAuthInterceptor();
  }

  private static final class InstanceHolder {
    static final BasicAuthInterceptor_Factory INSTANCE = new BasicAuthInterceptor_Factory();
  }
}
