/*
 * Exposes the Boolean from LivePollViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * get forwards to the static provide, and create always returns the one holder instance because
 * the factory keeps no state.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

public final class LivePollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LivePollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LivePollViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single instance on first access to create, through JVM lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    static final LivePollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
