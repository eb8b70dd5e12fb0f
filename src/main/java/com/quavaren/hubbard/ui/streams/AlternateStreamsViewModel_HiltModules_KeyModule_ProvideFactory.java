/*
 * Supplies a Boolean by delegating to AlternateStreamsViewModel_HiltModules.KeyModule.provide(),
 * while create returns one shared instance held in a nested holder class.
 */
package com.quavaren.hubbard.ui.streams;

import dagger.internal.Factory;

public final class AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlternateStreamsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, which creates INSTANCE once.
   */
  private static final class InstanceHolder {
    static final AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
