/*
 * Supplies a MutableStateFlow of PingResponse from AppModule. The factory needs no inputs and
 * keeps no state, so one shared instance is enough.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the ping response flow from AppModule.
 */
public final class AppModule_ProvidePingResponseFactory implements Factory<kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse>> {
  @Override
  public kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse> get() {
    return providePingResponse();
  }

  /**
   * Returns the holder's instance rather than allocating a new factory.
   */
  public static AppModule_ProvidePingResponseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call re-enters AppModule's method. A null return raises a NullPointerException instead of
   * injecting null.
   */
  public static kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse> providePingResponse() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePingResponse());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidePingResponseFactory INSTANCE = new AppModule_ProvidePingResponseFactory();
  }
}
