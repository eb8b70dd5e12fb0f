/*
 * Exposes, as a Factory, the boolean returned by
 * GeolocationListViewModel_HiltModules.KeyModule.provide(). create() hands out one shared instance
 * rather than building a new one.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

public final class GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeolocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared instance only when create() first touches it, and JVM class
   * initialization makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    static final GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
