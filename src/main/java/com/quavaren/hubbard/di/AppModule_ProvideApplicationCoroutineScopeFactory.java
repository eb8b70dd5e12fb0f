/*
 * Hands out the application CoroutineScope from AppModule through a single shared, stateless
 * factory, since the binding needs no inputs.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the application coroutine scope from AppModule.
 */
public final class AppModule_ProvideApplicationCoroutineScopeFactory implements Factory<kotlinx.coroutines.CoroutineScope> {
  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  public static AppModule_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.coroutines.CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationCoroutineScope());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, which gives one
   * lazily built, thread-safe instance without locking.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideApplicationCoroutineScopeFactory INSTANCE = new AppModule_ProvideApplicationCoroutineScopeFactory();
  }
}
