/*
 * Produces the Moshi instance from AppModule with no inputs, so one shared factory serves every
 * request.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the Moshi instance from AppModule.
 */
public final class AppModule_ProvideMoshiFactory implements Factory<com.squareup.moshi.Moshi> {
  @Override
  public com.squareup.moshi.Moshi get() {
    return provideMoshi();
  }

  public static AppModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
   */
  public static com.squareup.moshi.Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi());
  }

  /**
   * This is a lazy holder: the instance is created when create() first touches the class.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideMoshiFactory INSTANCE = new AppModule_ProvideMoshiFactory();
  }
}
