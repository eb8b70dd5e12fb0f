/*
 * Supplies a MutableStateFlow<Boolean> from AppModule that receivers can read or set. The Boolean
 * is boxed because the flow's type parameter cannot be a primitive.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the main-activity-running flow from AppModule.
 */
public final class AppModule_ProvideMainActivityRunningFactory implements Factory<kotlinx.coroutines.flow.MutableStateFlow<Boolean>> {
  @Override
  public kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() {
    return provideMainActivityRunning();
  }

  public static AppModule_ProvideMainActivityRunningFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.coroutines.flow.MutableStateFlow<Boolean> provideMainActivityRunning() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainActivityRunning());
  }

  /**
   * This holder is initialized on the first create() call, so the single factory exists only once
   * the binding is first requested.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideMainActivityRunningFactory INSTANCE = new AppModule_ProvideMainActivityRunningFactory();
  }
}
