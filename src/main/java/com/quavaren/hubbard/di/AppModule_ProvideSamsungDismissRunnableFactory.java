/*
 * Supplies a MutableStateFlow holding a Runnable from AppModule. Holders get a slot in which a
 * Runnable can be set and later read.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the Samsung popup dismiss runnable flow from AppModule.
 */
public final class AppModule_ProvideSamsungDismissRunnableFactory implements Factory<kotlinx.coroutines.flow.MutableStateFlow<Runnable>> {
  @Override
  public kotlinx.coroutines.flow.MutableStateFlow<Runnable> get() {
    return provideSamsungDismissRunnable();
  }

  public static AppModule_ProvideSamsungDismissRunnableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There are no inputs and no caching: each call goes to AppModule, and the returned flow must be
   * non-null.
   */
  public static kotlinx.coroutines.flow.MutableStateFlow<Runnable> provideSamsungDismissRunnable() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSamsungDismissRunnable());
  }

  /**
   * The lazy holder supplies the one factory instance on the first create() call.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideSamsungDismissRunnableFactory INSTANCE = new AppModule_ProvideSamsungDismissRunnableFactory();
  }
}
